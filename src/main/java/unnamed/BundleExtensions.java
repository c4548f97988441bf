/*
 * Converts arbitrary Bundles into PersistableBundles, splits large PersistableBundles into
 * fixed-size byte chunks and rebuilds them, and offers small bundle readers and a service-unbind
 * helper. toPersistableBundle copies the input through a Parcel and maps each value to a
 * persistable form. It hands ArrayLists and object arrays to putCollection and records each key's
 * original class name in a side bundle stored under "_conversion". Values that cannot be stored
 * are dropped and reported to the optional listener, or logged when it is null. For large data,
 * createPendingHeaderBundle describes the payload, splitIntoChunks produces the parts and
 * reassemblePendingBundle joins them back in order.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class BundleExtensions {
    public BundleExtensions() {
    }

    /**
     * Starts from the shared base encoding of the spec and marks it with cc.TYPE "Task".
     * toActivityBundle below does the same with "Activity", so readers can tell the two apart by
     * that key.
     */
    public static PersistableBundle toTaskBundle(TaskToActivitySpec taskComponent) {
        PersistableBundle persistableBundle = BundleCodecs.baseBundle(taskComponent);
        persistableBundle.putString("cc.TYPE", "Task");
        return persistableBundle;
    }

    public static PersistableBundle toActivityBundle(ActivityToTaskSpec activityComponent) {
        PersistableBundle persistableBundle = BundleCodecs.baseBundle(activityComponent);
        persistableBundle.putString("cc.TYPE", "Activity");
        return persistableBundle;
    }

    public static final int getRequiredInt(BaseBundle baseBundle, String str) {
        Number number;
        // containsKey is checked first because getInt returns 0 for a missing key, which could not
        // be told apart from a stored 0.
        if (baseBundle.containsKey(str)) {
            number = Integer.valueOf(baseBundle.getInt(str));
        } else {
            number = null;
        }
        if (number != null) {
            return number.intValue();
        }
        // A missing key throws NoSuchElementException; for key workerId in a PersistableBundle the
        // message reads "Key workerId: java.lang.Integer is missing in the
        // android.os.PersistableBundle."
        Class cls = baseBundle.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("Key " + str + ": ");
        sb.append(Integer.class.getName() + " is missing in the " + cls.getName() + ".");
        throw new NoSuchElementException(sb.toString());
    }

    public static final Long getLongOrNull(BaseBundle baseBundle, String str) {
        // Returns null rather than 0 when the key is absent, so callers can tell an unset value
        // from a stored 0.
        if (baseBundle.containsKey(str)) {
            return Long.valueOf(baseBundle.getLong(str));
        }
        return null;
    }

    /**
     * Stores a collection under key str in persistableBundle, and its type name (str2 followed by
     * the element class in angle brackets) in the type bundle persistableBundle2. Failures go to
     * bundleErrorListener when it is non-null and are otherwise only logged; either way the key is
     * left out.
     */
    private static final void putCollection(PersistableBundle persistableBundle, String str, Collection collection, PersistableBundle persistableBundle2, BundleErrorListener bundleErrorListener, String str2) {
        // An empty collection has no element to inspect, so nothing at all is written for the key.
        if (collection.size() == 0) {
            BundleLogger.log("BundleExt", "Dropping empty " + str2 + " with key " + str + " because we can't determine the type");
            return;
        }
        // the first non-null element decides how the collection is stored
        Object obj = null;
        Iterator it = collection.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        // A collection of only nulls is stored as a String array of the same length holding nulls,
        // and no type name is recorded.
        if (obj == null) {
            persistableBundle.putStringArray(str, new String[collection.size()]);
            return;
        }
        KClass[] typeConverterArr = Reflection.EMPTY_K_CLASS_ARRAY;
        // For an ArrayList whose first non-null element is an Integer, this records
        // "java.util.ArrayList<java.lang.Integer>".
        persistableBundle2.putString(str, str2 + "<" + new ClassReference(obj.getClass()).getQualifiedName() + ">");
        if (obj instanceof Integer) {
            Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(collection));
            for (Object next2 : collection) {
                // After an Integer first element, a null or an element of another type drops the
                // whole key and is reported.
                if (!(next2 instanceof Integer)) {
                    String msg = str2 + " with key " + str + " contains null or mixed element types";
                    if (bundleErrorListener == null) {
                        BundleLogger.log("BundleExt", "Dropping " + msg);
                    } else {
                        bundleErrorListener.onError(str, msg);
                    }
                    return;
                }
                arrayList.add(Integer.valueOf(((Integer) next2).intValue()));
            }
            // Reached only when every element was an Integer; the early return above leaves the
            // key unwritten.
            persistableBundle.putIntArray(str, CollectionUtils.toIntArray(arrayList));
        } else if (obj instanceof String) {
            // Strings tolerate nulls and other element types. Each non-null element is stored as
            // its toString and each null stays null in the String array.
            Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(collection));
            for (Object next3 : collection) {
                String obj2 = null;
                if (next3 != null) {
                    obj2 = next3.toString();
                }
                arrayList2.add(obj2);
            }
            persistableBundle.putStringArray(str, (String[]) arrayList2.toArray(new String[0]));
        } else if (obj instanceof CharSequence) {
            // A first element that is another kind of CharSequence is flattened the same way, so
            // the stored value is a String array, not the original element type.
            Collection<String> arrayList3 = new ArrayList<>(CollectionUtils.sizeOrDefault(collection));
            for (Object next4 : collection) {
                String obj4 = null;
                if (next4 != null) {
                    obj4 = next4.toString();
                }
                arrayList3.add(obj4);
            }
            persistableBundle.putStringArray(str, (String[]) arrayList3.toArray(new String[0]));
        } else if (obj instanceof Bundle) {
            Collection converted = new ArrayList(CollectionUtils.sizeOrDefault(collection));
            for (Object next5 : collection) {
                // Non-Bundle elements become null entries. Each Bundle is converted recursively
                // with the same listener, so its own dropped keys are reported too.
                Bundle bundle = next5 instanceof Bundle ? (Bundle) next5 : null;
                converted.add(bundle != null ? BundleExtensions.toPersistableBundle(bundle, bundleErrorListener) : null);
            }
            // The converted list is written through BundleCodecs.putList using the
            // PersistableBundleWrapper codec.
            BundleCodecs.putList(persistableBundle, str, (List) converted, PersistableBundleWrapper.CODEC);
        } else {
            // Any other first-element type leaves the value out, although its type name was
            // already recorded above.
            if (bundleErrorListener == null) {
                BundleLogger.log("BundleExt", "Dropping " + str2 + " with key " + str + " due to unknown or unpersistable type " + String.valueOf(obj.getClass()));
            } else {
                bundleErrorListener.onError(str, str2 + " with key " + str + " contains unknown or unpersistable type " + String.valueOf(obj.getClass()));
            }
        }
    }

    /**
     * Returns a new PersistableBundle holding a persistable form of each value in bundle. A nested
     * Bundle is converted recursively, so its result carries its own "_conversion" entry.
     */
    public static final PersistableBundle toPersistableBundle(Bundle bundle, BundleErrorListener bundleErrorListener) {
        // round-trip through a Parcel to get an unparcelled copy
        Parcel obtain = Parcel.obtain();
        obtain.getClass();
        try {
            // Writing and then reading back yields a separate Bundle that is iterated below; the
            // source class loader is used to read its values.
            obtain.writeBundle((Bundle) bundle);
            // The read must start at offset 0, where writeBundle began; without this rewind,
            // readBundle would start after the written data.
            obtain.setDataPosition(0);
            bundle = obtain.readBundle(bundle.getClassLoader());
            if (bundle == null) {
                throw new IllegalStateException("Should never happen... we just wrote a bundle and can't read it back");
            }
        } finally {
            // Recycling in finally returns the Parcel to the pool even when reading fails.
            obtain.recycle();
        }
        // persistableBundle receives the converted values, and persistableBundle2 maps each key to
        // the qualified class name of its original value.
        PersistableBundle persistableBundle = new PersistableBundle();
        PersistableBundle persistableBundle2 = new PersistableBundle();
        for (String str : bundle.keySet()) {
            Object obj;
            try {
                // Reading a value can throw; such a key is reported or logged, treated as null and
                // skipped.
                obj = bundle.get(str);
            } catch (Exception e) {
                String str2 = "Dropping object with key " + str + " due to error: " + e;
                if (bundleErrorListener == null) {
                    BundleLogger.log("BundleExt", str2);
                } else {
                    str.getClass();
                    bundleErrorListener.onError(str, str2);
                }
                obj = null;
            }
            // Null values write nothing, not even a type name.
            if (obj != null) {
                str.getClass();
                KClass[] typeConverterArr = Reflection.EMPTY_K_CLASS_ARRAY;
                ClassReference typeNameResolver = new ClassReference(obj.getClass());
                String typeName = typeNameResolver.getQualifiedName();
                // The type name is recorded before the value is examined, so it is present even
                // for values dropped below as unpersistable.
                persistableBundle2.putString(str, typeName);
                // The checks run in order and the first match wins, so a String is stored directly
                // before the generic CharSequence branch can apply.
                if (obj instanceof Integer) {
                    persistableBundle.putInt(str, ((Number) obj).intValue());
                } else if (obj instanceof int[]) {
                    persistableBundle.putIntArray(str, (int[]) obj);
                } else if (obj instanceof Long) {
                    persistableBundle.putLong(str, ((Number) obj).longValue());
                } else if (obj instanceof long[]) {
                    persistableBundle.putLongArray(str, (long[]) obj);
                } else if (obj instanceof Double) {
                    persistableBundle.putDouble(str, ((Number) obj).doubleValue());
                } else if (obj instanceof double[]) {
                    persistableBundle.putDoubleArray(str, (double[]) obj);
                } else if (obj instanceof Boolean) {
                    persistableBundle.putBoolean(str, ((Boolean) obj).booleanValue());
                } else if (obj instanceof boolean[]) {
                    persistableBundle.putBooleanArray(str, (boolean[]) obj);
                } else if (obj instanceof String) {
                    persistableBundle.putString(str, (String) obj);
                } else if (obj instanceof PersistableBundle) {
                    persistableBundle.putPersistableBundle(str, (PersistableBundle) obj);
                } else if (obj instanceof Persistable) {
                    // Objects implementing Persistable are written through their own encoding via
                    // BundleCodecs.putPersistable.
                    BundleCodecs.putPersistable(persistableBundle, str, (Persistable) obj);
                } else if (obj instanceof Bundle) {
                    persistableBundle.putPersistableBundle(str, toPersistableBundle((Bundle) obj, bundleErrorListener));
                } else if (obj instanceof Byte) {
                    // Byte and Short have no persistable form and are widened to int; only the
                    // recorded class name keeps the original type.
                    persistableBundle.putInt(str, ((Number) obj).byteValue());
                } else if (obj instanceof byte[]) {
                    // Each byte is sign-extended into the int array, so the byte 0x80 becomes
                    // -128.
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    Collection arrayList = new ArrayList(length);
                    for (int i = 0; i < length; i++) {
                        arrayList.add(Integer.valueOf(bArr[i]));
                    }
                    persistableBundle.putIntArray(str, CollectionUtils.toIntArray((Collection) arrayList));
                } else if (obj instanceof Short) {
                    persistableBundle.putInt(str, ((Number) obj).shortValue());
                } else if (obj instanceof short[]) {
                    short[] sArr = (short[]) obj;
                    int length2 = sArr.length;
                    Collection arrayList2 = new ArrayList(length2);
                    for (int i2 = 0; i2 < length2; i2++) {
                        arrayList2.add(Integer.valueOf(sArr[i2]));
                    }
                    persistableBundle.putIntArray(str, CollectionUtils.toIntArray((Collection) arrayList2));
                } else if (obj instanceof Character) {
                    // A Character becomes a one-character String, and a char[] becomes a String
                    // array with one entry per char.
                    persistableBundle.putString(str, String.valueOf(((Character) obj).charValue()));
                } else if (obj instanceof char[]) {
                    char[] cArr = (char[]) obj;
                    int length3 = cArr.length;
                    Collection<String> arrayList3 = new ArrayList<>(length3);
                    for (int i3 = 0; i3 < length3; i3++) {
                        arrayList3.add(String.valueOf(cArr[i3]));
                    }
                    persistableBundle.putStringArray(str, (String[]) arrayList3.toArray(new String[0]));
                } else if (obj instanceof CharSequence) {
                    persistableBundle.putString(str, obj.toString());
                } else if (obj instanceof Float) {
                    // Float widens to double exactly, so 1.5f is stored as 1.5; a float[] is
                    // copied element by element into a double array.
                    persistableBundle.putDouble(str, (double) ((Number) obj).floatValue());
                } else if (obj instanceof float[]) {
                    float[] fArr = (float[]) obj;
                    int length4 = fArr.length;
                    Collection<Double> arrayList4 = new ArrayList<>(length4);
                    for (int i4 = 0; i4 < length4; i4++) {
                        arrayList4.add(Double.valueOf((double) fArr[i4]));
                    }
                    Collection<Double> collection = arrayList4;
                    double[] dArr = new double[collection.size()];
                    int i5 = 0;
                    for (Number doubleValue : collection) {
                        dArr[i5] = doubleValue.doubleValue();
                        i5++;
                    }
                    persistableBundle.putDoubleArray(str, dArr);
                } else if (obj instanceof Size) {
                    // A Size is stored as its toString text, for example "640x480".
                    persistableBundle.putString(str, ((Size) obj).toString());
                } else if (obj instanceof ComponentName) {
                    // A ComponentName is stored as its flattened package/class string.
                    persistableBundle.putString(str, ((ComponentName) obj).flattenToString());
                } else if (obj instanceof Intent) {
                    // An Intent is wrapped in IntentData2 and written through the Persistable
                    // encoding.
                    BundleCodecs.putPersistable(persistableBundle, str, new IntentData2((Intent) obj));
                } else if (obj instanceof Account) {
                    Account account = (Account) obj;
                    // An Account becomes a nested bundle holding accountName and accountType
                    // strings.
                    PersistableBundle persistableBundle3 = new PersistableBundle();
                    persistableBundle3.putString("accountName", account.name);
                    persistableBundle3.putString("accountType", account.type);
                    persistableBundle.putPersistableBundle(str, persistableBundle3);
                } else if (obj instanceof Locale) {
                    // A Locale is stored as its BCP 47 language tag, such as "en-US".
                    persistableBundle.putString(str, ((Locale) obj).toLanguageTag());
                } else if (obj instanceof Uri) {
                    // Replaces the recorded type name with Uri itself, because a Uri value's
                    // runtime class is a concrete subclass with a different name.
                    persistableBundle2.putString(str, new ClassReference(Uri.class).getQualifiedName());
                    persistableBundle.putString(str, ((Uri) obj).toString());
                } else if (obj instanceof ArrayList) {
                    // ArrayList and object-array values go through putCollection, which chooses
                    // the stored form from the first non-null element; arrays are first viewed as
                    // lists.
                    putCollection(persistableBundle, str, (Collection) obj, persistableBundle2, bundleErrorListener, typeName);
                } else if (obj instanceof Object[]) {
                    putCollection(persistableBundle, str, CollectionUtils.asList((Object[]) obj), persistableBundle2, bundleErrorListener, typeName);
                } else {
                    // Every other type is dropped, leaving only its type name recorded.
                    String str3 = "Dropping object with key " + str + " due to unknown or unpersistable type " + String.valueOf(obj.getClass());
                    if (bundleErrorListener == null) {
                        BundleLogger.log("BundleExt", str3);
                    } else {
                        bundleErrorListener.onError(str, str3);
                    }
                }
            }
        }
        // The type map is attached last, under "_conversion" then "_original_types", so it
        // replaces any converted value that had the key "_conversion".
        PersistableBundle persistableBundle4 = new PersistableBundle();
        persistableBundle4.putPersistableBundle("_original_types", persistableBundle2);
        persistableBundle.putPersistableBundle("_conversion", persistableBundle4);
        return persistableBundle;
    }

    public static PersistableBundle toPersistableBundleWithoutListener(Bundle bundle) {
        return toPersistableBundle(bundle, (BundleErrorListener) null);
    }

    /** The int under the key; a missing key throws instead of reading as 0. */
    public static final int readInt(PersistableBundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Missing " + key);
        }
        return bundle.getInt(key);
    }

    public static final int getPendingLargeDataIdentifier(PersistableBundle bundle) {
        // A bundle without the PendingLargeDataIdentifier key is rejected with
        // IllegalArgumentException rather than read as 0.
        boolean isPendingBundle = isPendingBundle(bundle);
        if (isPendingBundle) {
            return bundle.getInt("PendingLargeDataIdentifier");
        }
        throw new IllegalArgumentException("This bundle " + bundle + " is not a pending bundle.");
    }

    /**
     * Chunks are concatenated in list order, so they must arrive in the order splitIntoChunks
     * produced them. The joined bytes are then parsed as one marshalled PersistableBundle.
     */
    public static final PersistableBundle reassemblePendingBundle(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAll(arrayList, CollectionUtils.asByteList((byte[]) it.next()));
        }
        byte[] allBytes = CollectionUtils.toByteArray(arrayList);
        Parcel obtain = Parcel.obtain();
        obtain.getClass();
        PersistableBundle persistableBundle;
        try {
            obtain.unmarshall(allBytes, 0, allBytes.length);
            // Rewinds to the start of the unmarshalled data before reading it.
            obtain.setDataPosition(0);
            persistableBundle = obtain.readPersistableBundle(PersistableBundle.class.getClassLoader());
        } catch (AssertionError e) {
            throw new IllegalArgumentException("Failed to reassemble full data from chunks of data.", e);
        } catch (Exception e2) {
            throw new IllegalArgumentException("Failed to reassemble full data from chunks of data.", e2);
        } finally {
            obtain.recycle();
        }
        if (persistableBundle != null) {
            return persistableBundle;
        }
        // A null result from the read is treated as a failure too.
        throw new IllegalArgumentException("Failed to reassemble full data from chunks of data.");
    }

    /**
     * Marshals the bundle into bytes and cuts them into consecutive chunks of at most 50000 bytes;
     * reassemblePendingBundle reverses this.
     */
    public static List splitIntoChunks(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        Parcel obtain = Parcel.obtain();
        obtain.getClass();
        try {
            obtain.writePersistableBundle(persistableBundle);
            byte[] marshall = obtain.marshall();
            marshall.getClass();
            List bytes = CollectionUtils.asByteList(marshall);
            int size = bytes.size();
            // Ceiling division gives the chunk count: 120000 bytes make 2 full chunks plus 1 for
            // the 20000 remainder, so 3.
            int i2 = (size / 50000) + (size % 50000 != 0 ? 1 : 0);
            Collection arrayList = new ArrayList(i2);
            // The i3 >= 0 guard stops the loop if adding 50000 overflows int. The last chunk takes
            // only the size - i3 bytes that remain.
            for (int i3 = 0; i3 >= 0 && i3 < size; i3 += 50000) {
                int chunkSize = MathUtils.min(50000, size - i3);
                Collection arrayList2 = new ArrayList(chunkSize);
                for (int i = 0; i < chunkSize; i++) {
                    arrayList2.add(bytes.get(i + i3));
                }
                arrayList.add(arrayList2);
            }
            // Each chunk's list of boxed bytes is turned back into a byte array for the result.
            Collection arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(CollectionUtils.toByteArray((List) it.next()));
            }
            return (List) arrayList3;
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Describes a payload without carrying it: its bundleHashCode as identifier, its size in bytes
     * and its chunk count.
     */
    public static final PersistableBundle createPendingHeaderBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        PersistableBundle persistableBundle2 = new PersistableBundle();
        persistableBundle2.putInt("PendingLargeDataIdentifier", BundleUtils.bundleHashCode(persistableBundle));
        persistableBundle2.putInt("PendingLargeDataSizeInBytes", BundleCodecs.sizeInBytes(persistableBundle));
        // The count comes from actually splitting the bundle, so it matches what splitIntoChunks
        // returns for the same bundle.
        persistableBundle2.putInt("PendingLargeDataTotalChunks", splitIntoChunks(persistableBundle).size());
        return persistableBundle2;
    }

    public static final boolean isPendingBundle(PersistableBundle persistableBundle) {
        // The identifier key alone marks a pending header.
        if (persistableBundle.containsKey("PendingLargeDataIdentifier")) {
            return true;
        }
        return false;
    }

    public static final boolean isLargeDataBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        // 500000 bytes or more counts as large, which is the size of ten 50000-byte chunks.
        if (BundleCodecs.sizeInBytes(persistableBundle) >= 500000) {
            return true;
        }
        return false;
    }

    public static final void unbindQuietly(ServiceConnection serviceConnection, Context context) {
        // A null connection throws here, before the try, so only failures of unbindService itself
        // are caught.
        serviceConnection.getClass();
        // Exceptions from unbinding are logged and swallowed, never passed to the caller.
        try {
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            BundleLogger.logException("ServiceConnection", "Ignoring failure to unbind service.", e);
        }
    }

    public BundleExtensions(int i) {
    }
}

/*
 * Reads and writes a field-tagged Parcel format, alongside small precondition checks, toString
 * helpers and task-state factories. Each field starts with an int header: low 16 bits hold the
 * field id, upper 16 bits the size, and when those upper bits are all ones the real size follows
 * as the next int. Writers of variable-length data call beginObjectHeader, write the payload and
 * call finishObjectHeader to patch the size; readers take the size from readSize and jump to the
 * field's end. writeHeader and readHeader frame a whole object, and ensureFullyRead checks the
 * reader stopped at readHeader's end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ParcelFieldUtils {
   /**
    * Reads the object header and returns the position where the object's data ends, for use with
    * ensureFullyRead. For example, a size of 40 read with the position at 8 gives 48; an end below
    * the start or past dataSize is rejected.
    */
   public static int readHeader(Parcel parcel) {
      int header = parcel.readInt();
      int size = readSize(parcel, header);
      int fieldType = getFieldType(header);
      int start = parcel.dataPosition();
      // The field id must be the fixed object marker that writeHeader writes.
      if (fieldType != 20293) {
         String hex = Integer.toHexString(header);
         throw new ParcelException("Expected object header. Got 0x" + hex, parcel);
      } else {
         int end = size + start;
         // end < start catches a negative size or an addition that overflowed; end > dataSize
         // catches a size longer than the parcel.
         if (end >= start && end <= parcel.dataSize()) {
            return end;
         } else {
            throw new ParcelException(CustomTabsCallbackBase.rangeMessage(end, start, "Size read is invalid start=", " end="), parcel);
         }
      }
   }

   /**
    * The field must declare exactly 8 bytes.
    */
   public static long readLong(Parcel parcel, int header) {
      checkSize(parcel, header, 8);
      return parcel.readLong();
   }

   public static Bundle readBundle(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      // A zero size means no payload follows, and the field reads as null.
      if (size == 0) {
         return null;
      } else {
         Bundle bundle = parcel.readBundle();
         // Repositioning to start + size lands on the next header even if the nested read consumed
         // fewer bytes; the other length-prefixed readers below do the same.
         parcel.setDataPosition(start + size);
         return bundle;
      }
   }

   public static IBinder readStrongBinder(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         IBinder binder = parcel.readStrongBinder();
         parcel.setDataPosition(start + size);
         return binder;
      }
   }

   public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         Parcelable parcelable = (Parcelable)creator.createFromParcel(parcel);
         parcel.setDataPosition(start + size);
         return parcelable;
      }
   }

   public static Integer readInteger(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      // Unlike readInt, a zero-size field is allowed and yields null; any other size must be
      // exactly 4.
      if (size == 0) {
         return null;
      } else {
         checkSizeValue(parcel, size, 4);
         return parcel.readInt();
      }
   }

   public static String readString(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         String value = parcel.readString();
         parcel.setDataPosition(start + size);
         return value;
      }
   }

   public static ArrayList readStringList(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         ArrayList list = parcel.createStringArrayList();
         parcel.setDataPosition(start + size);
         return list;
      }
   }

   public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         ArrayList list = parcel.createTypedArrayList(creator);
         parcel.setDataPosition(start + size);
         return list;
      }
   }

   /**
    * Throws whenever the position differs from end, whether reading stopped short of it or ran
    * past it.
    */
   public static void ensureFullyRead(Parcel parcel, int end) {
      int position = parcel.dataPosition();
      if (position != end) {
         throw new ParcelException(CustomTabsCallbackBase.endMessage(end, "Overread allowed size end="), parcel);
      }
   }

   /**
    * Reads the size from the header itself; checkSizeValue is the variant for a size already read.
    */
   public static void checkSize(Parcel parcel, int header, int expected) {
      int size = readSize(parcel, header);
      if (size != expected) {
         String hex = Integer.toHexString(size);
         throw new ParcelException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
      }
   }

   /**
    * Moves past a field whose id the caller does not handle, using its declared size.
    */
   public static void skipField(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static boolean readBoolean(Parcel parcel, int header) {
      checkSize(parcel, header, 4);
      boolean value = false;
      // Any nonzero int counts as true, not just the 1 that writeBoolean writes.
      if (parcel.readInt() != 0) {
         value = true;
      }

      return value;
   }

   public static byte[] readByteArray(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         byte[] bytes = parcel.createByteArray();
         parcel.setDataPosition(start + size);
         return bytes;
      }
   }

   public static int[] readIntArray(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         int[] values = parcel.createIntArray();
         parcel.setDataPosition(start + size);
         return values;
      }
   }

   public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         Object[] values = parcel.createTypedArray(creator);
         parcel.setDataPosition(start + size);
         return values;
      }
   }

   public static String[] readStringArray(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         String[] values = parcel.createStringArray();
         parcel.setDataPosition(start + size);
         return values;
      }
   }

   public static byte[][] readByteArrays(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      } else {
         // The payload is a count followed by that many byte arrays, the layout writeByteArrays
         // produces.
         int count = parcel.readInt();
         byte[][] arrays = new byte[count][];

         for(int index = 0; index < count; ++index) {
            arrays[index] = parcel.createByteArray();
         }

         parcel.setDataPosition(start + size);
         return arrays;
      }
   }

   public static void checkSizeValue(Parcel parcel, int size, int expected) {
      if (size != expected) {
         String hex = Integer.toHexString(size);
         throw new ParcelException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
      }
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * message is cast to String, so it must be a String or null.
    */
   public static void checkArgumentWithMessage(boolean condition, Object message) {
      if (!condition) {
         throw new IllegalArgumentException((String)message);
      }
   }

   /**
    * Passes only when the calling thread's looper is the handler's looper, whichever looper that
    * is; a thread without a looper is named "null current looper" in the message.
    */
   public static void checkMainThread(Handler handler) {
      Looper looper = Looper.myLooper();
      if (looper != handler.getLooper()) {
         String threadName;
         if (looper != null) {
            threadName = looper.getThread().getName();
         } else {
            threadName = "null current looper";
         }

         throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + threadName + ".");
      }
   }

   public static void checkState(boolean condition, Object message) {
      if (!condition) {
         throw new IllegalStateException((String)message);
      }
   }

   /**
    * Null and "" both fail, since TextUtils.isEmpty treats them alike.
    */
   public static void checkNotEmpty(String value) {
      if (TextUtils.isEmpty(value)) {
         throw new IllegalArgumentException("Given String is empty or null");
      }
   }

   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException("null reference");
      }
   }

   public static void checkNotNullWithMessage(Object value, Object message) {
      if (value == null) {
         throw new NullPointerException((String)message);
      }
   }

   /**
    * Builds a failure without a result or metadata, using the UNRESOLVED accessor and the node's
    * getDelayMillis() as the elapsed time.
    */
   public static OnboardingTaskFailure createState(ComponentNodeInfo node, MaybeSensitiveString error) {
      long timestamp = node.getDelayMillis();
      ResultAccessor accessor = ResultAccessor.UNRESOLVED;
      return new OnboardingTaskFailure(accessor, node, timestamp, null, null, error);
   }

   /**
    * Joins the entries in order inside the object's simple class name, e.g. fields ["a=1", "b=2"]
    * on a Foo give "Foo{a=1, b=2}"; an empty list gives "Foo{}".
    */
   public static final String buildToString(List fields, Object object) {
      StringBuilder builder = new StringBuilder(100);
      builder.append(object.getClass().getSimpleName());
      builder.append('{');
      int size = fields.size();

      for(int index = 0; index < size; ++index) {
         builder.append((String)fields.get(index));
         if (index < size - 1) {
            builder.append(", ");
         }
      }

      builder.append('}');
      return builder.toString();
   }

   /**
    * Adds one "name=value" entry; a null value is appended as the text "null".
    */
   public static final void appendField(String name, Object value, List fields) {
      StringBuilder builder = new StringBuilder();
      builder.append(name);
      builder.append('=');
      builder.append(value);
      String entry = builder.toString();
      fields.add(entry);
   }

   /** The failed state of the run, saying only that it failed with an exception. */
   public static OnboardingTaskFailure failureState(ComponentNodeInfo node, TaskExecutionException error) {
      return createState(node, new NonSensitiveString(error.getMessage()));
   }

   /** A persisted terminal state as the task state clients are given. */
   public static TaskState toTaskState(PersistableTaskState state) {
      return state;
   }

   /** A snapshot of the run in the state, with the state's own metadata. */
   public static TaskMetadataSnapshot toTaskMetadata(TaskState state) {
      // A state without metadata, such as an in-progress one, gets a new empty store so the
      // snapshot never holds null.
      OnboardingMetadataStore metadata = state.getMetadata();
      return new TaskMetadataSnapshot(state, metadata == null ? new OnboardingMetadataStore() : metadata);
   }

   public static WrappedBundle wrapPersistableBundle(OnboardingRequestData request) {
      return new WrappedBundle(request.toPersistableBundle());
   }

   /**
    * Maps three contract factories to their suppliers, each key replaced by a NodeRefImpl around
    * the contract the factory creates for the node. Node and both sets must be non-null; extra is
    * passed to the IdentityHashSupplier without a check here.
    */
   public static final Map buildProviderMap(OnboardingNode2 node, Set firstSet, Set secondSet, Object extra) {
      Objects.requireNonNull(node);
      Objects.requireNonNull(firstSet);
      Objects.requireNonNull(secondSet);
      ChangeIdPair[] pairs = new ChangeIdPair[3];
      pairs[0] = new ChangeIdPair(ContractMetadataProvider.DEFAULT_VERSION, new SetContractSupplier(node, firstSet, secondSet, 1));
      pairs[1] = new ChangeIdPair(PendingContract.FACTORY, new SetContractSupplier(node, firstSet, secondSet, 0));
      pairs[2] = new ChangeIdPair(TaskRequest.REQUEST, new IdentityHashSupplier(node, extra));
      Map providers = CollectionUtils.mapOf(pairs);
      // A LinkedHashMap keeps the entries in the order the providers map iterates them.
      LinkedHashMap result = new LinkedHashMap(CollectionUtils.mapCapacity(providers.size()));
      Iterator iterator = providers.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         result.put(new NodeRefImpl(((ContractFactory)entry.getKey()).create(node)), entry.getValue());
      }

      return result;
   }

   /**
    * Starts an object frame using the fixed marker id readHeader expects; pass the returned
    * position to finishObjectHeader.
    */
   public static int writeHeader(Parcel parcel) {
      return beginObjectHeader(parcel, 20293);
   }

   public static int beginObjectHeader(Parcel parcel, int fieldId) {
      // Setting all upper 16 bits tells readSize that the size is the next int, and the 0 written
      // after it is a placeholder for that size.
      parcel.writeInt(fieldId | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   /**
    * Patches the placeholder four bytes before start with the payload length, then returns to the
    * end. For example, start 12 and end 40 write 28 at position 8.
    */
   public static void finishObjectHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
      writeFieldHeader(parcel, fieldId, 4);
      byte encoded;
      if (value) {
         encoded = 1;
      } else {
         encoded = 0;
      }

      parcel.writeInt(encoded);
   }

   public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
      // Packs the size into the upper 16 bits, which suits the fixed 4- and 8-byte fields here;
      // e.g. field 3 with size 4 gives the header 0x00040003.
      size <<= 16;
      parcel.writeInt(fieldId | size);
   }

   public static void writeInt(Parcel parcel, int fieldId, int value) {
      writeFieldHeader(parcel, fieldId, 4);
      parcel.writeInt(value);
   }

   public static void writeLong(Parcel parcel, int fieldId, long value) {
      writeFieldHeader(parcel, fieldId, 8);
      parcel.writeLong(value);
   }

   /**
    * Writes one array or list element with its byte length in front, using the same
    * write-placeholder-then-patch steps as finishObjectHeader.
    */
   public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
      int sizePosition = parcel.dataPosition();
      // Placeholder overwritten below with the element's length.
      parcel.writeInt(1);
      int start = parcel.dataPosition();
      parcelable.writeToParcel(parcel, flags);
      int end = parcel.dataPosition();
      parcel.setDataPosition(sizePosition);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
      // A null value writes nothing, so the field is absent from the parcel rather than present
      // with size zero; the other writers below skip null the same way.
      if (bundle == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeBundle(bundle);
      finishObjectHeader(parcel, start);
   }

   public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes) {
      if (bytes == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeByteArray(bytes);
      finishObjectHeader(parcel, start);
   }

   public static void writeByteArrays(Parcel parcel, int fieldId, byte[][] arrays) {
      if (arrays == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      int count = arrays.length;
      // The count goes first so readByteArrays knows how many arrays follow.
      parcel.writeInt(count);

      for(int index = 0; index < count; ++index) {
         parcel.writeByteArray(arrays[index]);
      }

      finishObjectHeader(parcel, start);
   }

   public static void writeStrongBinder(Parcel parcel, int fieldId, IBinder binder) {
      if (binder == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeStrongBinder(binder);
      finishObjectHeader(parcel, start);
   }

   public static void writeIntArray(Parcel parcel, int fieldId, int[] values) {
      if (values == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeIntArray(values);
      finishObjectHeader(parcel, start);
   }

   public static void writeInteger(Parcel parcel, int fieldId, Integer value) {
      // A null Integer is skipped, while a value gets an inline 4-byte header like writeInt.
      if (value == null) {
         return;
      }

      writeFieldHeader(parcel, fieldId, 4);
      parcel.writeInt(value);
   }

   /**
    * Unlike writeParcelable, the nested object is framed by an object header carrying a field id.
    */
   public static void writeParcelableWithFlags(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
      if (parcelable == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcelable.writeToParcel(parcel, flags);
      finishObjectHeader(parcel, start);
   }

   public static void writeString(Parcel parcel, int fieldId, String value) {
      if (value == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeString(value);
      finishObjectHeader(parcel, start);
   }

   public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
      if (values == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeStringArray(values);
      finishObjectHeader(parcel, start);
   }

   public static void writeStringList(Parcel parcel, int fieldId, List values) {
      if (values == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeStringList(values);
      finishObjectHeader(parcel, start);
   }

   public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags) {
      if (parcelables == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      int count = parcelables.length;
      parcel.writeInt(count);

      for(int index = 0; index < count; ++index) {
         Parcelable parcelable = parcelables[index];
         // A null element is written as a single 0 in place of the length-prefixed element.
         if (parcelable == null) {
            parcel.writeInt(0);
         } else {
            writeParcelable(parcel, parcelable, flags);
         }
      }

      finishObjectHeader(parcel, start);
   }

   public static void writeParcelableList(Parcel parcel, int fieldId, List parcelables) {
      if (parcelables == null) {
         return;
      }

      int start = beginObjectHeader(parcel, fieldId);
      int count = parcelables.size();
      parcel.writeInt(count);

      for(int index = 0; index < count; ++index) {
         Parcelable parcelable = (Parcelable)parcelables.get(index);
         if (parcelable == null) {
            parcel.writeInt(0);
         } else {
            // List elements are always written with flags 0, unlike writeParcelableArray, which
            // passes the caller's flags.
            writeParcelable(parcel, parcelable, 0);
         }
      }

      finishObjectHeader(parcel, start);
   }

   // The low 16 bits of a field header hold the field id.
   public static int getFieldType(int header) {
      // The char cast keeps the low 16 bits as an unsigned value, e.g. 0xFFFF0002 gives 2.
      return (char)header;
   }

   /**
    * Requires exactly 4 declared bytes; use readInteger when a zero-size field must read as null.
    */
   public static int readInt(Parcel parcel, int header) {
      checkSize(parcel, header, 4);
      return parcel.readInt();
   }

   // Sizes that do not fit in the upper 16 bits of the header follow it as a separate int.
   public static int readSize(Parcel parcel, int header) {
      // For example, header 0x00040003 gives 4 from its upper bits, while 0xFFFF0002 has them all
      // set, so the following int is read as the size.
      return (header & -65536) != -65536 ? (char)(header >> 16) : parcel.readInt();
   }
}

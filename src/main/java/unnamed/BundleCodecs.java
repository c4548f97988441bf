/*
 * Static bundle helpers shared by the codecs, most of them aliases over a few core methods. Reads
 * go through a codec's parseBundle or fromBundle; writes nest a value's bundle under a key and
 * skip nulls; lists go through the list converters. The class also joins node identities, measures
 * a bundle's parcel size and draws random node ids from one SecureRandom.
 */
package unnamed;

import android.os.Parcel;
import android.os.PersistableBundle;

import java.util.List;
import java.security.SecureRandom;

/**
 * Shared helpers of the bundle codecs: reading a value through a codec, writing values as nested
 * bundles, lists, node identities, bundle sizes and fresh node ids.
 */
public final class BundleCodecs {
  /**
   * A single shared SecureRandom serves all ids, and because it is thread-safe, newId needs no
   * lock.
   */
  private static final SecureRandom RANDOM = new SecureRandom();

  private BundleCodecs() {}

  // Reading through a codec: every form ends in the codec's own parseBundle.

  public static Object fromBundle(BundleCodec codec, PersistableBundle bundle) {
    // fromBundle, readBundle and readWith make the same call; decodeWith below is the one reader
    // that uses the codec's fromBundle instead.
    return codec.parseBundle(bundle);
  }

  public static Object readBundle(BundleCodec codec, PersistableBundle bundle) {
    return codec.parseBundle(bundle);
  }

  public static Object readWith(BundleCodec codec, PersistableBundle bundle) {
    return codec.parseBundle(bundle);
  }

  public static Object decodeWith(BundleCodec codec, PersistableBundle bundle) {
    return codec.fromBundle(bundle);
  }

  /** Decodes a raw value, which must be a PersistableBundle or null. */
  public static Object decode(BundleCodec codec, Object value) {
    // A value that isn't a bundle throws ClassCastException, while null returns before the codec
    // is touched.
    return value == null ? null : codec.parseBundle((PersistableBundle) value);
  }

  public static Object decodeValue(BundleCodec codec, Object value) {
    return decode(codec, value);
  }

  // Writing: a codec writes a value through the value's own Persistable form.

  public static PersistableBundle encode(Object codec, Object value) {
    // The bundle comes from the value's own toPersistableBundle, and a value that isn't
    // Persistable fails the cast.
    return ((Persistable) value).toPersistableBundle();
  }

  public static PersistableBundle writeWith(Object codec, Object value) {
    return encode(codec, value);
  }

  /** Reads the bundle nested under key through codec; null when the key is absent. */
  public static Object readNested(PersistableBundle bundle, String key, BundleCodec codec) {
    // getPersistableBundle yields null both for a missing key and for a key holding another type,
    // and in either case the codec is skipped.
    PersistableBundle nested = bundle.getPersistableBundle(key);
    return nested == null ? null : codec.fromBundle(nested);
  }

  public static Object readValue(PersistableBundle bundle, String key, BundleCodec codec) {
    return readNested(bundle, key, codec);
  }

  public static Object getAdapted(PersistableBundle bundle, String key, BundleCodec codec) {
    return readNested(bundle, key, codec);
  }

  /** Reads a list written by putList; null when the key is absent. */
  public static List readList(PersistableBundle bundle, String key, BundleCodec elementCodec) {
    PersistableBundle nested = bundle.getPersistableBundle(key);
    // Each element is read by elementCodec through the ListBundleCodec wrapper.
    return nested == null ? null : new ListBundleCodec(elementCodec).parseBundle(nested);
  }

  /** Writes value as a nested bundle under key; a null value writes nothing. */
  public static void putPersistable(PersistableBundle bundle, String key, Persistable value) {
    // Skipping null leaves the key absent, and readNested and readList read an absent key back as
    // null.
    if (value != null) {
      bundle.putPersistableBundle(key, value.toPersistableBundle());
    }
  }

  public static void put(PersistableBundle bundle, String key, Persistable value) {
    putPersistable(bundle, key, value);
  }

  public static void putIntentData(PersistableBundle bundle, String key, Persistable value) {
    putPersistable(bundle, key, value);
  }

  public static void putMetadata(PersistableBundle bundle, String key, Persistable value) {
    putPersistable(bundle, key, value);
  }

  public static void putComponentRef(PersistableBundle bundle, String key, Persistable value) {
    putPersistable(bundle, key, value);
  }

  /** Writes value through converter as a nested bundle under key; a null value writes nothing. */
  public static void writeValue(PersistableBundle bundle, String key, Object value, BundleConverter converter) {
    if (value != null) {
      // Unlike putPersistable, the bundle comes from the converter rather than from the value
      // itself, so any type the converter accepts can be stored.
      bundle.putPersistableBundle(key, converter.toBundle(value));
    }
  }

  public static void putAdapted(PersistableBundle bundle, String key, Object value, BundleConverter converter) {
    writeValue(bundle, key, value, converter);
  }

  public static void putNodeRef(PersistableBundle bundle, String key, Object value, BundleConverter converter) {
    writeValue(bundle, key, value, converter);
  }

  /** Writes a list of Persistables as "size" plus indexed items. */
  public static void putList(PersistableBundle bundle, String key, List list) {
    // ListBundleConverter.DEFAULT handles Persistable elements; the overload below takes a
    // converter for elements of other types.
    bundle.putPersistableBundle(key, ListBundleConverter.DEFAULT.listToBundle(list));
  }

  public static void putList(PersistableBundle bundle, String key, List list, BundleConverter elementConverter) {
    bundle.putPersistableBundle(key, new ListBundleConverter(elementConverter).listToBundle(list));
  }

  /** The part every chained contract's bundle starts with: its target under "cc.TARGET". */
  public static PersistableBundle baseBundle(ChainedContract contract) {
    PersistableBundle bundle = new PersistableBundle();
    // The target must not be null, because its toPersistableBundle is called unconditionally; the
    // returned bundle is fresh, so callers can add their own keys beside cc.TARGET.
    bundle.putPersistableBundle("cc.TARGET", contract.getTarget().toPersistableBundle());
    return bundle;
  }

  // Identities.

  /** The identity of a node: its component and name, as "component/name". */
  public static String identityOf(NodeIdentity node) {
    // Plain concatenation: component "a" and name "b" give "a/b", and a null part appears as
    // "null".
    return node.getNodeComponent() + "/" + node.getNodeName();
  }

  public static String nameOf(NodeIdentity node) {
    return identityOf(node);
  }

  public static String describe(NodeIdentity node) {
    return identityOf(node);
  }

  public static String targetToString(NodeIdentity node) {
    return identityOf(node);
  }

  /** Size of the bundle once written to a parcel. */
  public static int sizeInBytes(PersistableBundle bundle) {
    // The pooled parcel is recycled in finally even if the write throws, and dataSize counts
    // everything that write produced.
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writePersistableBundle(bundle);
      return parcel.dataSize();
    } finally {
      parcel.recycle();
    }
  }

  /** A fresh node id; never -1, which marks an absent id. */
  public static long newId() {
    // Masking with Long.MAX_VALUE clears the sign bit, so ids lie in 0 to Long.MAX_VALUE; a drawn
    // -5 becomes Long.MAX_VALUE - 4.
    return RANDOM.nextLong() & Long.MAX_VALUE;
  }
}

/*
 * A protobuf-lite style message with no fields. It has a registered default instance and a
 * dispatchMethod that the base class calls by number.
 */
package unnamed;

/** Snapshot of the device-encrypted flag store. */
public final class DeStoreData extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final DeStoreData DEFAULT_INSTANCE;

  static {
    DeStoreData instance = new DeStoreData();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(DeStoreData.class, instance);
  }

  private DeStoreData() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // method counts from 1. 1 returns byte 1, 3 the field-less message info, 4 a fresh instance, 5
    // a builder over the default, 6 the default itself and 7 the shared parser; other values
    // throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new DeStoreData();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (DeStoreData.class) {
            current = parser;
            if (current == null) {
              // The parser is checked twice, once outside and once inside the class lock, on a
              // volatile field, so concurrent first callers all receive the same parser.
              current = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = current;
            }
          }
        }
        return current;
      default:
        throw new IllegalArgumentException("Unknown method " + method);
    }
  }
}

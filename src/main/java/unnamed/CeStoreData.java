/*
 * Registers a default instance at class load and answers the runtime's numbered requests through
 * dispatchMethod, building its parser lazily.
 */
package unnamed;

/** Snapshot of the credential-encrypted flag store. */
public final class CeStoreData extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final CeStoreData DEFAULT_INSTANCE;

  static {
    CeStoreData instance = new CeStoreData();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CeStoreData.class, instance);
  }

  private CeStoreData() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Numbers are 1-based: 1 gives byte 1, 3 empty message info, 4 a new instance, 5 a
    // DefaultInstanceProvider, 6 the default instance and 7 the parser. Any other number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new CeStoreData();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The field is checked again under the class lock, so racing first calls build only one
        // parser, and the volatile field publishes it fully.
        MessageParser current = parser;
        if (current == null) {
          synchronized (CeStoreData.class) {
            current = parser;
            if (current == null) {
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

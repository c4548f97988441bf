/*
 * A lite message with no fields, handled like the others. The static block registers the single
 * default instance, and dispatchMethod serves an empty schema description, new instances, the
 * default and a lazily built parser.
 */
package unnamed;

/** The account info of a DeviceProfile. */
public final class ProfileInfo extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ProfileInfo DEFAULT_INSTANCE;

  static {
    ProfileInfo instance = new ProfileInfo();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ProfileInfo.class, instance);
  }

  private ProfileInfo() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Shifted by one, so method 1 is case 0; method 2 and any method above 7 throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ProfileInfo();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: once the parser exists, the volatile read alone returns it
        // without locking.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ProfileInfo.class) {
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

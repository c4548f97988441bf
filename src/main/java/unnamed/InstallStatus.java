package unnamed;

/** Status (c) and failure reason (d) of an install. */
public final class InstallStatus extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final InstallStatus DEFAULT_INSTANCE;
  public int c;
  public int d;

  static {
    InstallStatus instance = new InstallStatus();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(InstallStatus.class, instance);
  }

  private InstallStatus() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new InstallStatus();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (InstallStatus.class) {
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

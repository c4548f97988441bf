/*
 * The message of a log source. The name defaults to empty and details to null, and presenceBits
 * records which optional fields are set. It registers its default instance at class load and
 * answers the runtime through dispatchMethod.
 */
package unnamed;

/** The source of a device's logs: its name and details (presence bit 1). */
public final class SourceInfo extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SourceInfo DEFAULT_INSTANCE;
  public int presenceBits;
  public String name = "";
  public SourceDetails details;

  static {
    SourceInfo instance = new SourceInfo();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SourceInfo.class, instance);
  }

  private SourceInfo() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new SourceInfo();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        // Double-checked: the lock is taken only while no parser exists, and the second read under
        // it ensures a single parser is published even when threads race.
        if (current == null) {
          synchronized (SourceInfo.class) {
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

/*
 * Holds a qosTier int and a bitField0 word. Its dispatchMethod answers method numbers 1 and 3 to
 * 7; 2 or any other number throws IllegalArgumentException.
 */
package unnamed;

/** How the logging service should treat a logger's events: their quality-of-service tier. */
public final class EventOption extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final EventOption DEFAULT_INSTANCE;
  public int bitField0;
  public int qosTier;

  static {
    EventOption instance = new EventOption();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EventOption.class, instance);
  }

  private EventOption() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The switch is shifted by one: method 1 is case 0, which returns byte 1, and method 6 is case
    // 5, the shared default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new EventOption();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built on first request only. The volatile field and the recheck under the
        // lock make every caller get the same parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (EventOption.class) {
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

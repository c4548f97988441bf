/*
 * Carries one nested ExtendedRecord and a bitField0 word. dispatchMethod serves requests 1 and 3
 * to 7, as the other message classes here do, and the default instance is registered at class
 * load.
 */
package unnamed;

/** Header of a setup log event, carrying the extended record. */
public final class EventHeader extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final EventHeader DEFAULT_INSTANCE;
  public int bitField0;
  public ExtendedRecord extendedRecord;

  static {
    EventHeader instance = new EventHeader();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EventHeader.class, instance);
  }

  private EventHeader() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new EventHeader();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created once, on first request: a volatile read comes first, then a
        // recheck under the class lock, so concurrent first calls share one parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (EventHeader.class) {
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

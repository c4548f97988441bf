/*
 * A lite protobuf message whose single default instance is made and registered in the static
 * block, before any dispatch can run. dispatchMethod answers the runtime's numbered requests: the
 * initialization flag, the message info, a new instance, a builder, the default instance, or the
 * parser.
 */
package unnamed;

/** A setup log event sent to the logger. */
public final class SetupLogEvent extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SetupLogEvent DEFAULT_INSTANCE;
  public int bitField0;
  public EventHeader header;

  static {
    SetupLogEvent instance = new SetupLogEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SetupLogEvent.class, instance);
  }

  private SetupLogEvent() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The argument is shifted down by one, so method 1 maps to case 0, and a number with no case
    // throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new SetupLogEvent();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field: the parser is made once, and concurrent
        // first calls all receive the same one.
        MessageParser current = parser;
        if (current == null) {
          synchronized (SetupLogEvent.class) {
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

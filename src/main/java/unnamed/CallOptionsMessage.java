/*
 * A default instance is registered with the runtime at class load, and dispatchMethod answers the
 * runtime's numbered requests against it.
 */
package unnamed;

/**
 * The options message of a proto call (ProtoCallRequest.getMessage()). It has no fields of its own:
 * the call's options are its extensions (route option, throttle settings, values). The code names it
 * CallOptions, like the channel's call options, which are another class.
 */
public final class CallOptionsMessage extends ExtendableMessage {
  public static final CallOptionsMessage defaultInstance;
  private static volatile MessageParser parser;

  static {
    CallOptionsMessage instance = new CallOptionsMessage();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(CallOptionsMessage.class, instance);
  }

  private CallOptionsMessage() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are 1-based: 1 gives byte 1, 3 gives message info with no fields, 4 a new
    // instance, 5 an ExtensionBuilder over the default, 6 the default instance and 7 the shared
    // parser. Any other number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {});
      case 3:
        return new CallOptionsMessage();
      case 4:
        return new ExtensionBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking on the volatile field means concurrent first requests still
        // create only one parser, and every thread sees it fully built.
        MessageParser current = parser;
        if (current == null) {
          synchronized (CallOptionsMessage.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(defaultInstance);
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

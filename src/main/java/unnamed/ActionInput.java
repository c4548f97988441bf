/*
 * A protocol-buffer lite message with two int fields. One default instance is built and registered
 * in the static block. dispatchMethod answers the runtime's numbered requests from that default
 * instance: the field layout, new instances, a provider and a parser.
 */
package unnamed;

/** The kinds asked for by an install-completion input. */
public final class ActionInput extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ActionInput DEFAULT_INSTANCE;
  public int primaryKind;
  public int secondaryKind;

  static {
    ActionInput instance = new ActionInput();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ActionInput.class, instance);
  }

  private ActionInput() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are shifted down by one, so method 1 reaches case 0. Method 2 has no case, so
    // it throws like any unknown number, and the message shows the unshifted value.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ActionInput();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily, once. The volatile read skips the lock after the first
        // creation, and the second check under the class lock stops two threads from each storing
        // one.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ActionInput.class) {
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

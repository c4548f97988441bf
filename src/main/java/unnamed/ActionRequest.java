/*
 * A protocol-buffer lite message that pairs a string with a nested ActionOptions message. It is
 * built and parsed through dispatchMethod, around one default instance registered at class load.
 */
package unnamed;

/** An install-completion request: its request id (taskName) and the install status kinds (options). */
public final class ActionRequest extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ActionRequest defaultInstance;
  public int bitField;
  /**
   * A new instance starts with the empty string here, while options starts null.
   */
  public String taskName = "";
  public ActionOptions options;

  static {
    ActionRequest instance = new ActionRequest();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(ActionRequest.class, instance);
  }

  private ActionRequest() {}

  /** The request id, under the name the Kotlin callers read it by. */
  public String getC() {
    return taskName;
  }

  /** The install status, under the name the Kotlin callers read it by. */
  public ActionOptions getD() {
    // Can return null, because options has no initial value.
    return options;
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The number is shifted by one: method 1 reaches case 0 and gets the constant 1. Method 2 has
    // no case and throws, with the unshifted number in the message.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", ""});
      case 3:
        return new ActionRequest();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser current = parser;
        // The parser is created at most once. The re-check under the class lock stops a second
        // thread from storing another parser after the first.
        if (current == null) {
          synchronized (ActionRequest.class) {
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

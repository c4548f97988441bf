/*
 * A protocol-buffer lite message with no fields. Every reflective request goes through
 * dispatchMethod, around one registered default instance.
 */
package unnamed;

/** The install-status service's answer to an install-completion request: carries no data. */
public final class ActionResult extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ActionResult DEFAULT_INSTANCE;

  static {
    ActionResult instance = new ActionResult();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ActionResult.class, instance);
  }

  private ActionResult() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // method is reduced by 1, so case 6 answers method 7. Method 2 and any unknown number throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The entry array is empty, which matches the class having no fields.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ActionResult();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily. The volatile read avoids the lock once the parser is set,
        // and the re-read inside the lock prevents two parsers from being stored.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ActionResult.class) {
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

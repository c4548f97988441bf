/*
 * A protocol-buffer lite message with two int kinds and a bit field. One registered default
 * instance backs every reflective request that dispatchMethod answers: layout info, new instances,
 * a provider and a lazily made parser.
 */
package unnamed;

/** The install status of an install-completion request: status kind and failure-reason kind. */
public final class ActionOptions extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ActionOptions defaultInstance;
  public int bitField;
  public int primaryKind;
  public int secondaryKind;

  static {
    ActionOptions instance = new ActionOptions();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(ActionOptions.class, instance);
  }

  private ActionOptions() {}

  /** The status kind, under the name the Kotlin callers read it by. */
  public int getC() {
    return primaryKind;
  }

  /** The failure-reason kind, under the name the Kotlin callers read it by. */
  public int getD() {
    return secondaryKind;
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Request numbers start at 1, so case 0 serves method 1. Method 2 has no case and, like any
    // unknown number, throws IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The layout info is rebuilt on every call rather than cached, from the default instance
        // and three entries.
        return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", ""});
      case 3:
        return new ActionOptions();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked creation: the volatile field is read once without the lock, then read
        // again under the class lock, so only one parser is ever stored.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ActionOptions.class) {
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

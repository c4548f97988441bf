/*
 * Message with no fields whose generated-code hooks are served by dispatchMethod; the static block
 * creates and registers the single default instance before any call.
 */
package unnamed;

/** The primary variant of a VariantEntry. */
public final class PrimaryVariant extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final PrimaryVariant DEFAULT_INSTANCE;

  static {
    PrimaryVariant instance = new PrimaryVariant();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PrimaryVariant.class, instance);
  }

  private PrimaryVariant() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The switch is on method minus one, so method 1 reports initialized (byte 1) and method 7
    // returns the parser; values other than 1 and 3 to 7 throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new PrimaryVariant();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked: the volatile field is read once, then read again under the class lock,
        // so only one parser is ever published.
        MessageParser current = parser;
        if (current == null) {
          synchronized (PrimaryVariant.class) {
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

/*
 * A lite protocol buffer message for one id, with a bit field beside it. Its class loading
 * registers the shared default instance; dispatchMethod answers the runtime's numbered requests
 * from that instance and one lazily built parser.
 */
package unnamed;

/** The semantic id of a logged event. */
public final class SemanticId extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SemanticId DEFAULT_INSTANCE;
  public int bitField0;
  public int id;

  static {
    SemanticId instance = new SemanticId();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SemanticId.class, instance);
  }

  private SemanticId() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Shifting by one maps method 7 to case 6, the parser, and method 1 to case 0, the byte 1;
    // method 2 has no case and throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new SemanticId();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read first without locking; only when it is null does the class
        // lock guard the second check and the single parser creation.
        MessageParser current = parser;
        if (current == null) {
          synchronized (SemanticId.class) {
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

/*
 * A message type with no fields of its own. Its default instance is built and registered with the
 * message runtime while the class loads. dispatchMethod answers the runtime's requests by number.
 */
package unnamed;

/** Details of a log source, as its descriptor supplies them (SourceInfo.details). */
public final class SourceDetails extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SourceDetails DEFAULT_INSTANCE;

  static {
    SourceDetails instance = new SourceDetails();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SourceDetails.class, instance);
  }

  private SourceDetails() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Numbers are shifted down by one. Method 1 returns 1, 3 the message info, 4 a new instance, 5
    // a DefaultInstanceProvider, 6 the default instance and 7 the parser; any other number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new SourceDetails();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (SourceDetails.class) {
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

/*
 * A lite protocol buffer message with no fields, since its message info gets an empty object
 * array. Class loading registers the default instance, and dispatchMethod hands out that instance,
 * new instances, a provider over it and a shared parser.
 */
package unnamed;

/** The secondary variant of a VariantEntry. */
public final class SecondaryVariant extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SecondaryVariant DEFAULT_INSTANCE;

  static {
    SecondaryVariant instance = new SecondaryVariant();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SecondaryVariant.class, instance);
  }

  private SecondaryVariant() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers drop by one before the switch: method 1 gives the byte 1, methods 3 to 7 map
    // to cases 2 to 6, and method 2 or anything else throws IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new SecondaryVariant();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made lazily and only once; a second check under the class lock stops two
        // threads that both saw null from each building one.
        MessageParser current = parser;
        if (current == null) {
          synchronized (SecondaryVariant.class) {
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

/*
 * dispatchMethod answers numbered requests: method 1 gives the initialization byte 1, 3 the
 * message info, 4 a new empty request, 5 a builder over the default, 6 the default itself and 7 a
 * parser. The default instance is registered once, when the class loads.
 */
package unnamed;

/** The request of the choice engine's eligibility call. */
public final class EligibilityRequest extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final EligibilityRequest defaultInstance;
  /** The device and session parameters the choice engine decides on. */
  public InputParameters inputParameters;

  static {
    EligibilityRequest instance = new EligibilityRequest();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(EligibilityRequest.class, instance);
  }

  private EligibilityRequest() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The switch runs on method minus one, so method 2 (case 1) has no case and throws, like any
    // number outside 1 to 7.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {""});
      case 3:
        return new EligibilityRequest();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (EligibilityRequest.class) {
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

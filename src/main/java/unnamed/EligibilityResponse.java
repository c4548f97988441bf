/*
 * Uses the same numbered dispatch as EligibilityRequest, for the reply. A fresh instance has
 * eligible false, path null and items on the shared empty list.
 */
package unnamed;

/** The choice engine's eligibility reply: whether the device is eligible, the path to the chosen node, and the nodes (ChoiceNode). */
public final class EligibilityResponse extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final EligibilityResponse defaultInstance;
  public boolean eligible;
  public PathSpec path;
  /**
   * Starts on the shared MessageArrayList.EMPTY, so every new response shares one empty list until
   * items is set.
   */
  public ProtoList items = MessageArrayList.EMPTY;

  static {
    EligibilityResponse instance = new EligibilityResponse();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(EligibilityResponse.class, instance);
  }

  private EligibilityResponse() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", ""});
      case 3:
        return new EligibilityResponse();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking: the volatile read skips the lock once a parser exists. The
        // recheck under the class lock stops two threads from each creating a parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (EligibilityResponse.class) {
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

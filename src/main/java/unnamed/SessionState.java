/*
 * A lite message holding an int type and an untyped Object value, whose info array names
 * LocaleSetting, AccountInfo2, PaymentMethod, ContactRecord and ContactDetail. DEFAULT_INSTANCE is
 * made in its field initializer and registered in the static block.
 */
package unnamed;

public final class SessionState extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final SessionState DEFAULT_INSTANCE = new SessionState();
  public int type = 0;
  /**
   * Typed only as Object, so readers must cast; nothing in this class ties the cast to type.
   */
  public Object value;

  private SessionState() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", LocaleSetting.class, AccountInfo2.class, PaymentMethod.class, ContactRecord.class, ContactDetail.class };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SessionState();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (SessionState.class) {
            currentParser = parser;
            if (currentParser == null) {
              currentParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = currentParser;
            }
          }
        }
        return currentParser;
      default:
        throw null;
    }
  }

  static {
    // Static initializers run in source order, so DEFAULT_INSTANCE is already set when this
    // registration runs.
    GeneratedMessageLite.registerDefaultInstance(SessionState.class, DEFAULT_INSTANCE);
  }
}

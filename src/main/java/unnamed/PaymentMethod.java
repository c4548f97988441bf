/*
 * A lite message with two strings, a nested ComplexElement, a long amount and two ints, whose
 * dispatchMethod answers the base class's numbered requests and lazily builds one shared parser
 * from DEFAULT_INSTANCE.
 */
package unnamed;

public final class PaymentMethod extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final PaymentMethod DEFAULT_INSTANCE;

  public String cardNumber = "";

  public String expiry = "";

  public ComplexElement method;

  public long amount;

  public int flags;

  public int kind;

  private PaymentMethod() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The method parameter shadows the ComplexElement field of the same name throughout this
    // method.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PaymentMethod();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        // The first check skips the lock once a parser exists; the second, under the lock, keeps a
        // racing thread from replacing one already stored.
        if (currentParser == null) {
          synchronized (PaymentMethod.class) {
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
    PaymentMethod instance = new PaymentMethod();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PaymentMethod.class, instance);
  }
}

package unnamed;

/** The accounts data store's message. */
public final class AllAccountsMessage extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final AllAccountsMessage DEFAULT_INSTANCE;

  static {
    AllAccountsMessage instance = new AllAccountsMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(AllAccountsMessage.class, instance);
  }

  private AllAccountsMessage() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new AllAccountsMessage();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (AllAccountsMessage.class) {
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

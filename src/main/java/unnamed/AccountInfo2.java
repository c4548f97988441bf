/*
 * Defines a lite message with an email string, two ints and a nested PreferenceRecord, whose
 * dispatchMethod answers numbered requests from the GeneratedMessageLite base. The static block
 * builds the single DEFAULT_INSTANCE and registers it, and the parser is made lazily from that
 * same instance on the first request for it.
 */
package unnamed;

public final class AccountInfo2 extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final AccountInfo2 DEFAULT_INSTANCE;

  public String email = "";

  public int kind;

  public PreferenceRecord details;

  public int flags;

  private AccountInfo2() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Shifting by one maps method 1 to case 0, so dispatchMethod(7) reaches case 6 and returns the
    // parser, while 2 and any unlisted number fall to default.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AccountInfo2();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (AccountInfo2.class) {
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
    AccountInfo2 instance = new AccountInfo2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(AccountInfo2.class, instance);
  }
}

/*
 * A lite message holding an address string, a flags int and a nested NameRecord contact, with
 * dispatchMethod serving the base class's numbered requests.
 */
package unnamed;

public final class ContactRecord extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ContactRecord DEFAULT_INSTANCE;

  public String address = "";

  public int flags;

  public NameRecord contact;

  private ContactRecord() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are one-based here: dispatchMethod(4) gives case 3, a fresh ContactRecord
    // with address "", flags 0 and contact null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ContactRecord();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ContactRecord.class) {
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
    ContactRecord instance = new ContactRecord();
    // DEFAULT_INSTANCE is assigned before registration, so the registered object is the very one
    // case 5 returns and the parser is built from.
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ContactRecord.class, instance);
  }
}

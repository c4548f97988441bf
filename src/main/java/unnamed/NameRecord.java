/*
 * A lite message with first and last name strings and a flags int; ContactRecord holds one as its
 * contact field. dispatchMethod returns the boxed byte 1, info, fresh instances, a provider, the
 * default instance or the lazily made parser.
 */
package unnamed;

public final class NameRecord extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final NameRecord DEFAULT_INSTANCE;

  /**
   * String fields start as "", so a new or default NameRecord begins with empty names, not null.
   */
  public String first = "";

  public String last = "";

  public int flags;

  private NameRecord() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        // Case 3 (method 4) hands out a separate empty NameRecord, never DEFAULT_INSTANCE.
        return new NameRecord();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (NameRecord.class) {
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
    NameRecord instance = new NameRecord();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(NameRecord.class, instance);
  }
}

/*
 * A lite message with key and value strings, enabled and visible booleans and a flags int;
 * AccountInfo2 nests one as its details field. dispatchMethod serves the base class's numbered
 * requests.
 */
package unnamed;

public final class PreferenceRecord extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final PreferenceRecord DEFAULT_INSTANCE;

  public String key = "";

  public String value = "";

  public boolean enabled;

  public boolean visible;

  public int flags;

  private PreferenceRecord() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Five empty-string entries, with no ValueChecker or class references.
        Object[] objects = new Object[] {"", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PreferenceRecord();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (PreferenceRecord.class) {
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
    // The instance is built, stored in DEFAULT_INSTANCE and only then registered, so cases 4, 5
    // and 6 all see the same registered object.
    PreferenceRecord instance = new PreferenceRecord();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PreferenceRecord.class, instance);
  }
}

/*
 * A lite message with sessionId and workerName strings, a bitField int and a trigger int; its info
 * array pairs these with ValueChecker.KIND. SessionState lists it among the message classes in its
 * own info array.
 */
package unnamed;

public final class LocaleSetting extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final LocaleSetting DEFAULT_INSTANCE;

  public String sessionId = "";

  public String workerName = "";

  public int bitField;

  public int trigger;

  private LocaleSetting() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", ValueChecker.KIND};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LocaleSetting();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (LocaleSetting.class) {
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
    LocaleSetting instance = new LocaleSetting();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(LocaleSetting.class, instance);
  }
}

/*
 * A lite message with a label string, an int version, a long timestamp and an int count;
 * DeviceProfile lists it in its info array. dispatchMethod serves the base class's numbered
 * requests.
 */
package unnamed;

public final class SyncState extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final SyncState DEFAULT_INSTANCE;

  public String label = "";

  public int version;

  public long timestamp;

  public int count;

  private SyncState() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // dispatchMethod(6) reaches case 5 and returns DEFAULT_INSTANCE itself, while
    // dispatchMethod(4) builds a new SyncState.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SyncState();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (SyncState.class) {
            currentParser = parser;
            if (currentParser == null) {
              currentParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = currentParser;
            }
          }
        }
        return currentParser;
      default:
        // throw null raises a NullPointerException for method 2 and for every number outside 1 to
        // 7.
        throw null;
    }
  }

  static {
    SyncState instance = new SyncState();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SyncState.class, instance);
  }
}

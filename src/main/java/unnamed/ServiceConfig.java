/*
 * A lite message combining a page type, an IntList of ineligible reasons, an error reason, a
 * nested ConnectionFlags, a bit field, two booleans and an app status int. A static ListFactory is
 * made next to the default instance, and dispatchMethod serves the base class's numbered requests.
 */
package unnamed;

public final class ServiceConfig extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ListFactory FACTORY;
  public static final ServiceConfig DEFAULT_INSTANCE;

  public int pageType;

  /**
   * Starts as the shared IntListImpl.EMPTY_LIST rather than null.
   */
  public IntList ineligibleReasons = IntListImpl.EMPTY_LIST;

  public int errorReason;

  public ConnectionFlags connectionFlags;

  public int bitField0;

  public boolean setting;

  public int appStatus;

  public boolean scoped;

  private ServiceConfig() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // ValueChecker.SETTINGS and ValueChecker.BATCH_SIZE are the only entries that are not
        // empty-string literals; ConnectionFlags uses BATCH_SIZE too.
        Object[] objects = new Object[] {"", "", "", ValueChecker.SETTINGS, "", "", ValueChecker.BATCH_SIZE, "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ServiceConfig();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ServiceConfig.class) {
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
    ServiceConfig instance = new ServiceConfig();
    DEFAULT_INSTANCE = instance;
    // The factory here is built with 3, where ItemList2's is built with 4.
    FACTORY = new ListFactoryImpl(3);
    GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, instance);
  }
}

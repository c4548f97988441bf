/*
 * Message type for a logger's configuration, with a default instance built and registered once in
 * the static block; dispatchMethod answers the message runtime by method number.
 */
package unnamed;

/** Configuration of a logger: log source, whether it logs deidentified, the cookie, the experiment packages, an event option (bit 8) and extensions. */
public final class ClearcutConfig extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ClearcutConfig DEFAULT_INSTANCE;
  public int bitField0;
  public String logSource = "";
  public boolean deidentified;
  public String zwiebackCookie = "";
  public ProtoList mendelPackages = MessageArrayList.EMPTY;
  public EventOption option;
  public ProtoList extensions = MessageArrayList.EMPTY;

  static {
    ClearcutConfig instance = new ClearcutConfig();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ClearcutConfig.class, instance);
  }

  private ClearcutConfig() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers map to the case one below, so method 4 builds a new empty config and method 6
    // returns the shared default; unknown numbers throw IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new ClearcutConfig();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made at most once: a lock-free volatile read comes first, then a re-check
        // under the class lock before creating it.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ClearcutConfig.class) {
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

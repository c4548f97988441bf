/*
 * Carries two booleans and five ints as a lite message, with dispatchMethod answering the base
 * class's numbered requests. Its message-info array interleaves ValueChecker.RETRIES, TIMEOUT,
 * MAX_SIZE and BATCH_SIZE with empty-string entries. ServiceConfig holds one of these as its
 * connectionFlags field.
 */
package unnamed;

public final class ConnectionFlags extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ConnectionFlags DEFAULT_INSTANCE;

  public boolean enabled;

  public boolean scoped;

  public int bitField0;

  public int pageType;

  public int error;

  public int errorReason;

  public int status;

  private ConnectionFlags() {}

  public ConnectionFlags(int i) {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The eleven entries go to RawMessageInfo in this exact order together with
        // DEFAULT_INSTANCE, so inserting or moving one moves every entry after it.
        Object[] objects = new Object[] {"", "", "", ValueChecker.RETRIES, "", ValueChecker.TIMEOUT, "", ValueChecker.MAX_SIZE, "", ValueChecker.BATCH_SIZE, ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConnectionFlags(0);
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ConnectionFlags.class) {
            currentParser = parser;
            // The second null check, made under the class lock, stops two racing threads from each
            // building and storing a parser.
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
    ConnectionFlags instance = new ConnectionFlags(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ConnectionFlags.class, instance);
  }
}

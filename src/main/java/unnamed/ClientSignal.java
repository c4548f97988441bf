/*
 * Holds a flags int and an ExtendedRecord payload as a lite message; dispatchMethod serves the
 * boxed byte 1, message info, new instances, a provider, the shared default and a lazily built
 * parser.
 */
package unnamed;

public final class ClientSignal extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ClientSignal DEFAULT_INSTANCE;

  public int flags;

  public ExtendedRecord payload;

  private ClientSignal() {}

  /**
   * The int argument is ignored; the default instance and case 3 both go through this constructor
   * with 0.
   */
  public ClientSignal(int i) {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ClientSignal(0);
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reading the volatile field once into a local lets the common path return without taking
        // the lock.
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ClientSignal.class) {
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
    ClientSignal instance = new ClientSignal(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ClientSignal.class, instance);
  }
}

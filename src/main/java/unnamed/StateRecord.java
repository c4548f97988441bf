/*
 * A message type without fields. Its info object is built with an empty array, its default
 * instance is registered during class loading, and dispatchMethod serves the runtime's requests.
 */
package unnamed;

/** A state record of a DeviceProfile. */
public final class StateRecord extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final StateRecord DEFAULT_INSTANCE;

  static {
    StateRecord instance = new StateRecord();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(StateRecord.class, instance);
  }

  private StateRecord() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // The number is reduced by one before the switch, so method 6 returns the shared default
    // instance and method 7 the lazily made parser. A number not listed throws
    // IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new StateRecord();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        if (current == null) {
          synchronized (StateRecord.class) {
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

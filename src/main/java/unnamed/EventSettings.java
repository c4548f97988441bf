/*
 * Message type with two int fields and an int list, registered with its default instance when the
 * class loads; dispatchMethod answers the runtime's numbered requests for state, schema, builders,
 * instances and the parser.
 */
package unnamed;

public final class EventSettings extends GeneratedMessageBase implements ProtoMessageOrBuilder {
  public static final EventSettings DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  public int count;
  public int kind;
  private byte initialized = 2;
  /**
   * Starts as the shared empty list; addEntry copies it before appending.
   */
  public IntList values = IntListImpl.EMPTY_LIST;

  static {
    EventSettings msg = new EventSettings();
    DEFAULT_INSTANCE = msg;
    ProtoMessage.registerDefaultInstance(EventSettings.class, msg);
  }

  private EventSettings() {}

  @Override
  public final Object dispatchMethod(int methodToInvoke, Object arg1) {
    // Cases are offset by one, so request 1 returns the cached init byte, while request 2 and any
    // unlisted number set it to 1 for a non-null arg1 and 0 for null.
    switch (methodToInvoke - 1) {
      case 0:
        return initialized;
      default:
        byte isInitialized;
        if (arg1 == null) {
          isInitialized = 0;
        } else {
          isInitialized = 1;
        }
        initialized = isInitialized;
        return null;
      case 2:
        Object[] objs = {"", "", SchemaConstants.GROUP_KEY, ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
      case 4:
        return new ExtensionBuilder(DEFAULT_INSTANCE);
      case 3:
        return new EventSettings();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created once under the class lock.
        MessageParser p = parser;
        if (p == null) {
          synchronized (EventSettings.class) {

            p = parser;
            if (p == null) {
              parser =
                  p =
                      new DefaultInstanceParser(
                          DEFAULT_INSTANCE);
            }
            return p;
          }
        }
        return p;
    }
  }
}

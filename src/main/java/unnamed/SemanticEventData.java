/*
 * Event message holding a semantic ID, start, end and elapsed times, a kind and an int list, with
 * presence bits in bitField0; its static block registers the default instance and dispatchMethod
 * serves the runtime's numbered requests.
 */
package unnamed;

public final class SemanticEventData extends GeneratedMessageBase implements SemanticEventDataOrBuilder {
  public static final SemanticEventData DEFAULT_INSTANCE;
  /**
   * Bit 1 marks semanticId, set by build, and bit 2 marks startMillis, set by setTimestamp.
   */
  public int bitField0;
  public long elapsedMillis;
  public long endMillis;
  public IntList items = IntListImpl.EMPTY_LIST;
  public int kind;
  public SemanticId semanticId;
  public long startMillis;
  private static volatile MessageParser PARSER;
  private byte initialized = 2;

  static {
    SemanticEventData msg = new SemanticEventData();
    DEFAULT_INSTANCE = msg;
    ProtoMessage.registerDefaultInstance(SemanticEventData.class, msg);
  }

  private SemanticEventData() {}

  @Override
  public final Object dispatchMethod(int methodToInvoke, Object arg1) {
    // Same offset-by-one dispatch as EventSettings: unlisted numbers update the init byte.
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
        Object[] objs = {"", "", "", "", SchemaConstants.LABEL_KEY, "", "", ""};
        Object info = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);

        return info;
      case 4:
        return new ExtensionBuilder(DEFAULT_INSTANCE);
      case 3:
        return new SemanticEventData();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation keeps a single parser; the volatile field makes it visible to
        // other threads.
        MessageParser p = PARSER;
        if (p == null) {
          synchronized (SemanticEventData.class) {
            p = PARSER;
            if (p == null) {
              PARSER = p =
                  new DefaultInstanceParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return p;
    }
  }
}

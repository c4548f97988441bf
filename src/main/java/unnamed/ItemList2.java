/*
 * A lite message with an id string, a ProtoList of values, a ProtoIntList of entries and a flags
 * int, plus a static ListFactory built alongside the default instance.
 */
package unnamed;

public final class ItemList2 extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final ListFactory FACTORY;
  public static final ItemList2 DEFAULT_INSTANCE;

  public String id = "";

  /**
   * Both list fields start as shared empty-list constants rather than null.
   */
  public ProtoList values = EmptyProtoList.INSTANCE;

  public ProtoIntList entries = MessageArrayList.EMPTY;

  public int flags;

  private ItemList2() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // ValueChecker.ICON is the only entry that is not an empty-string literal.
        Object[] objects = new Object[] {"", "", "", "", ValueChecker.ICON};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemList2();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (ItemList2.class) {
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
    ItemList2 instance = new ItemList2();
    DEFAULT_INSTANCE = instance;
    // Both static finals are assigned in this block, and both before the instance is registered.
    FACTORY = new ListFactoryImpl(4);
    GeneratedMessageLite.registerDefaultInstance(ItemList2.class, instance);
  }
}

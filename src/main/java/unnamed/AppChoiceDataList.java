/*
 * Lite protobuf message holding one repeated field, b. Its default instance is registered at class
 * load, and a(int, Object) serves the runtime's requests for the default, new instances, schema,
 * provider and a shared parser.
 */
package unnamed;

/** The precalculated choices of one app type (b). */
public final class AppChoiceDataList extends GeneratedMessage implements GeneratedProto {
  private static volatile MessageParser parser;
  public static final AppChoiceDataList a;
  /**
   * Every new message starts by sharing the same EMPTY list instance.
   */
  public IntList b = MessageArrayList.EMPTY;

  static {
    AppChoiceDataList instance = new AppChoiceDataList();
    a = instance;
    GeneratedMessageLite.registerDefaultInstance(AppChoiceDataList.class, instance);
  }

  private AppChoiceDataList() {}

  @Override
  public final Object a(int method, Object arg) {
    // Subtracting one maps request codes 1 and 3 to 7 onto these cases; unmatched codes throw
    // IllegalArgumentException naming the original code.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(a, "", new Object[] {""});
      case 3:
        return new AppChoiceDataList();
      case 4:
        return new DefaultInstanceProvider(a);
      case 5:
        return a;
      case 6:
        // Reads the volatile field once without locking; only a first caller finding null takes
        // the class lock and rechecks, so one parser is built.
        MessageParser current = parser;
        if (current == null) {
          synchronized (AppChoiceDataList.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(a);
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

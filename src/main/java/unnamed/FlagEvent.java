/*
 * A generated-style message with two booleans; the static block registers its default instance
 * before any use.
 */
package unnamed;

/** Metric: whether the feature flag was available and configured. */
public final class FlagEvent extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final FlagEvent DEFAULT_INSTANCE;
  public int bitField0;
  public boolean available;
  public boolean configured;

  static {
    FlagEvent instance = new FlagEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(FlagEvent.class, instance);
  }

  private FlagEvent() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are shifted down by one: 1 returns the byte 1, 3 gives schema info, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any other number
    // throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new FlagEvent();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created at most once, under the class lock, and is read without locking
        // afterwards through the volatile field.
        MessageParser current = parser;
        if (current == null) {
          synchronized (FlagEvent.class) {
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

/*
 * A lite protobuf message with one repeated list of node ids; dispatchMethod answers the runtime's
 * numbered requests with the shared default instance, new instances and a parser built lazily.
 */
package unnamed;

/** The path to the chosen node of an eligibility reply (node ids). */
public final class PathSpec extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final PathSpec DEFAULT_INSTANCE;
  /**
   * Starts as the shared empty list, so a new message holds no ids until the list is replaced.
   */
  public ProtoList nodeIds = MessageArrayList.EMPTY;

  static {
    PathSpec instance = new PathSpec();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PathSpec.class, instance);
  }

  private PathSpec() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Shifts the request down by one, so requests 1 and 3 through 7 are answered and any other
    // number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new PathSpec();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser current = parser;
        // Double-checked locking: the volatile field lets threads read an existing parser without
        // locking, and the second read inside the lock stops two threads from each building one.
        if (current == null) {
          synchronized (PathSpec.class) {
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

/*
 * A lite message with one field, its MetricWrapper, whose presence bit 1 is set by MetricBuilders.
 * The static block creates the default instance and registers it for the class.
 */
package unnamed;

/** A metric logged under the event source extension. */
public final class MetricEvent extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final MetricEvent DEFAULT_INSTANCE;
  public int bitField0;
  public MetricWrapper wrapper;

  static {
    MetricEvent instance = new MetricEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(MetricEvent.class, instance);
  }

  private MetricEvent() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Requests are numbered from 1: 1 gives byte 1, 3 a RawMessageInfo, 4 a new empty event, 5 a
    // default-instance provider, 6 the default itself and 7 the parser. 2 and any other value
    // throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new MetricEvent();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once outside the lock and again inside it, so concurrent
        // first calls create only one parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (MetricEvent.class) {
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

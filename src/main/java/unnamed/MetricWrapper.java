/*
 * A lite message with three message fields. MetricBuilders sets extendedRecord with bit 4 of
 * bitField0, and the static block registers the default instance.
 */
package unnamed;

/** Metric payload: one of the metric events. */
public final class MetricWrapper extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final MetricWrapper DEFAULT_INSTANCE;
  public int bitField0;
  public FlagEvent flagEvent;
  public SearchEvent searchEvent;
  public ExtendedRecord extendedRecord;

  static {
    MetricWrapper instance = new MetricWrapper();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(MetricWrapper.class, instance);
  }

  private MetricWrapper() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Same numbering as MetricEvent: 1 gives byte 1, 3 the message info, 4 a new wrapper, 5 a
    // default-instance provider, 6 the default and 7 the shared parser. 2 or any other value
    // throws IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new MetricWrapper();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Re-read under the class lock, so only the first caller to find it null creates the
        // parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (MetricWrapper.class) {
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

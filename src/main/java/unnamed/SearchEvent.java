/*
 * A lite protocol buffer message whose class loading registers one shared default instance.
 * dispatchMethod serves the runtime's numbered requests: the default instance, fresh instances,
 * message info and one lazily built parser.
 */
package unnamed;

/** Metric: one search-selector event. */
public final class SearchEvent extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final SearchEvent DEFAULT_INSTANCE;
  public int bitField0;
  public int mode;
  public String eventId = "";
  public boolean result;
  public int flag;

  static {
    SearchEvent instance = new SearchEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SearchEvent.class, instance);
  }

  private SearchEvent() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Numbers are shifted down by one, so method 1 returns the byte 1 and method 7 the parser;
    // method 2, and any number outside 1 and 3 to 7, throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new SearchEvent();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read once without a lock, then checked
        // again under the class lock, so only one parser is ever built.
        MessageParser current = parser;
        if (current == null) {
          synchronized (SearchEvent.class) {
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

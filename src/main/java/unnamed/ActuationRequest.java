/*
 * A protocol-buffer lite message with two string fields, both starting empty. It is served through
 * dispatchMethod around one default instance registered at class load.
 */
package unnamed;

/** The app store install request of a chosen app: the request id and the package to install. */
public final class ActuationRequest extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ActuationRequest DEFAULT_INSTANCE;
  public String requestId = "";
  public String packageName = "";

  static {
    ActuationRequest instance = new ActuationRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ActuationRequest.class, instance);
  }

  private ActuationRequest() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Requests are numbered from 1, so case 0 answers method 1. Method 2 and any unknown number
    // fall to the default and throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The layout info is rebuilt on every call from the default instance and two entries.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ActuationRequest();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read avoids locking once the parser exists. The second read under the class
        // lock keeps two threads from each storing a parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ActuationRequest.class) {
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

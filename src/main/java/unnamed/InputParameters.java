/*
 * A protobuf-lite message holding a request id, a version string and two device flags, all served
 * through dispatchMethod. One default instance is built and registered when the class loads. The
 * parser is built lazily the first time it is asked for.
 */
package unnamed;

/** The device parameters an eligibility request is made from. */
public final class InputParameters extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final InputParameters DEFAULT_INSTANCE;
  public String requestId = "";
  public String searchSelectorApkVersion = "";
  public boolean isDeviceProvisioned;
  public boolean isManagedProfile;

  static {
    InputParameters instance = new InputParameters();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(InputParameters.class, instance);
  }

  private InputParameters() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Method numbers are shifted down by one. 1 gives the byte 1, 3 the message info, 4 a new
    // instance, 5 a builder over the default, 6 the default itself and 7 the parser; any other
    // number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new InputParameters();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // parser, and the second check under the lock stops racing threads from building two.
        MessageParser current = parser;
        if (current == null) {
          synchronized (InputParameters.class) {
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

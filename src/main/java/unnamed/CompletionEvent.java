/*
 * A protocol-buffer lite message for a choice flow's completion: an eligibility flag and four enum
 * values kept as ints. dispatchMethod answers the runtime's numbered requests. It returns the
 * initialized state, the message schema, a new instance, a default-instance provider, the default
 * instance and a lazily made shared parser. The default instance is created and registered with
 * the runtime when the class loads.
 */
package unnamed;

/** The completion of a choice flow as logged in the session record: eligibility, entry point, result and reasons. */
public final class CompletionEvent extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final CompletionEvent DEFAULT_INSTANCE;

  public boolean eligible;

  public int entryPointValue;

  public int resultCodeValue;

  public int blockedReasonValue;

  public int errorReasonValue;

  private CompletionEvent() {}

  public CompletionEvent(int i) {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Request numbers are shifted down by one, so case 0 answers request 1.
    switch (method - 1) {
      case 0:
        // Always 1: the message always counts as initialized.
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new CompletionEvent(0);
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field means all threads share one parser.
        MessageParser currentParser = parser;
        if (currentParser == null) {
          synchronized (CompletionEvent.class) {
            currentParser = parser;
            if (currentParser == null) {
              currentParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = currentParser;
            }
          }
        }
        return currentParser;
      default:
        // Any other request number throws a NullPointerException.
        throw null;
    }
  }

  static {
    CompletionEvent instance = new CompletionEvent(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CompletionEvent.class, instance);
  }
}

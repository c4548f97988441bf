/*
 * Message type whose single default instance is built and registered in the static block.
 * dispatchMethod answers the message runtime's requests by number, returning that instance, a new
 * instance, schema info or a shared parser.
 */
package unnamed;

/** One node of an eligibility reply: its id, values and failure reason codes. */
public final class ChoiceNode extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ChoiceNode DEFAULT_INSTANCE;
  public String id = "";
  public ProtoList values = MessageArrayList.EMPTY;
  public ProtoList failureReasonCodes = MessageArrayList.EMPTY;

  /** Turns the numbers of failureReasonCodes into codes. */
  public static final DefaultValueFactory REASON_CONVERTER = new DefaultValueFactory() {
    @Override
    public Object create(Object number) {
      return FailureReasonCode.forNumber((Integer) number);
    }
  };

  static {
    ChoiceNode instance = new ChoiceNode();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ChoiceNode.class, instance);
  }

  private ChoiceNode() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Cases are offset by one: method 1 reaches case 0 and method 7 reaches case 6 for the parser;
    // a number with no case throws IllegalArgumentException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new ChoiceNode();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unlocked volatile read is the fast path; the second read under the class lock keeps
        // two threads from each making a parser.
        MessageParser current = parser;
        if (current == null) {
          synchronized (ChoiceNode.class) {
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

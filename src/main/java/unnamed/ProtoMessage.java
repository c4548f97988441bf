/*
 * Protobuf-lite message with one field, choices, which starts as UnknownFieldSet.EMPTY. One
 * default instance is registered at class load. dynamicMethod subtracts one from the request
 * number and returns 1 for 0, schema info for 2, a new instance for 3, a DefaultInstanceProvider
 * for 4, the default instance for 5, and a shared parser made once for 6.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final ProtoMessage defaultInstance = new ProtoMessage();
  public StringMap choices = UnknownFieldSet.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class,
        defaultInstance);
  }

  private ProtoMessage() {}

  @Override
  public final Object dynamicMethod(int value, Object obj) {
    switch (value - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objArr = {"", DefaultStrings.empty};
        ProtoMessage message = defaultInstance;
        return new MessageInfo(message, "", objArr);
      }
      case 3:
        return new ProtoMessage();
      case 4:
        return new DefaultInstanceProvider(defaultInstance);
      case 5:
        return defaultInstance;
      case 6: {
        MessageParser messageParser = parser;
        // Double-checked locking on the class: the volatile field lets later callers skip the
        // lock, and only one parser is ever stored.
        if (messageParser == null) {
          synchronized (ProtoMessage.class) {
            MessageParser current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(defaultInstance);
              parser = current;
            }
            return current;
          }
        }
        return messageParser;
      }
      default:
        break;
    }
    // Any request number not handled above, including 1 after the subtraction, ends in a
    // NullPointerException.
    throw null;
  }
}

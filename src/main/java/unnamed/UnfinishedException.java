/*
 * Unchecked error for an incomplete message. asInvalidProtocolBufferException turns it into the
 * checked parse error, keeping the same message text.
 */
package unnamed;

/** A message that lacks required fields. */
public class UnfinishedException extends RuntimeException {
  public UnfinishedException(GeneratedMessageLite message) {
    super("Message was missing required fields: " + message.getClass().getName());
  }

  public final InvalidProtocolBufferException asInvalidProtocolBufferException() {
    return new InvalidProtocolBufferException(getMessage());
  }
}

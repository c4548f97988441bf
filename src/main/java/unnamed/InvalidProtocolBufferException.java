/*
 * Reports bytes that fail to parse. truncated builds the end-of-input case with unfinishedMessage
 * set, so callers can tell input that was cut short from other bad bytes.
 */
package unnamed;

/** Bytes that are not the wire form of the message they were parsed as. */
public class InvalidProtocolBufferException extends ProtocolBufferException {
  /** Set when the bytes ended before the message did. */
  public boolean unfinishedMessage;

  public InvalidProtocolBufferException(String message) {
    super(message);
  }

  public InvalidProtocolBufferException(Throwable cause) {
    super(cause);
  }

  static InvalidProtocolBufferException truncated() {
    InvalidProtocolBufferException e = new InvalidProtocolBufferException(
        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    e.unfinishedMessage = true;
    return e;
  }
}

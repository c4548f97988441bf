/*
 * Built either from a message text or around an underlying cause.
 */
package unnamed;

import java.io.IOException;

/** A failure to read a message's wire form. */
public class ProtocolBufferException extends IOException {
  public ProtocolBufferException(String message) {
    super(message);
  }

  public ProtocolBufferException(Throwable cause) {
    super(cause);
  }
}

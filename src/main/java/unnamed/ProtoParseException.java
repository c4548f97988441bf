/*
 * Keeps both the message and the underlying cause, so the read failure stays in the exception
 * chain.
 */
package unnamed;

import java.io.IOException;

/** Stored bytes that could not be read as the store's message. */
public class ProtoParseException extends IOException {
  public ProtoParseException(String message, Throwable cause) {
    super(message, cause);
  }
}

/*
 * None of the three operations returns a result to its caller.
 */
package unnamed;

/** One call on a remote channel: messages go out, then the sending side is closed, or the call is cancelled. */
public interface CallHandle {
  void sendMessage(Object message);

  void halfClose();

  void cancel(String message, Throwable cause);
}

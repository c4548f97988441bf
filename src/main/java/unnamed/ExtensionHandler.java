/*
 * NO_RESULT is one shared future instance that every handler may return.
 */
package unnamed;

/** Handles the value of one extension of a message; {@link #NO_RESULT} when it has nothing to add. */
public interface ExtensionHandler {
  ListenableFuture NO_RESULT = new ImmediateVoidFuture();

  ListenableFuture handle(ProtoLite value);
}

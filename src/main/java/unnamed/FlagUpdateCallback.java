/*
 * Hands a flag update to the handle's handler thread.
 */
package unnamed;

/** Delivers a flag update to the listener of its handle, on the handle's looper. */
public final class FlagUpdateCallback {
  private final ListenerHandle handle;

  public FlagUpdateCallback(ListenerHandle handle) {
    this.handle = handle;
  }

  public void onFlagsUpdated() {
    // The listener is cast and bound when this is posted, so a wrong listener fails on the
    // caller's thread.
    handle.handler.post(((FlagUpdateListener) handle.listener)::onFlagsUpdated);
  }
}

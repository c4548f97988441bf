/*
 * An immutable pair of a key and the listener handle to register under it.
 */
package unnamed;

/** Registers a listener handle under a key with the service. */
public final class RegisterCall {
  public final String key;
  public final ListenerHandle handle;

  // Kind 0, the only one, is the flag-update registration.
  public RegisterCall(String key, ListenerHandle handle, int kind) {
    this.key = key;
    this.handle = handle;
  }
}

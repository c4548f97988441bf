/*
 * A callback with one method and no arguments, run when a service client's connection succeeds.
 */
package unnamed;

/**
 * Told when a service client has connected.
 */
public interface ConnectedCallback {
  void onConnected();
}

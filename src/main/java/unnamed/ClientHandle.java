/*
 * Wraps the API of a client; only this package can construct one.
 */
package unnamed;

/**
 * Identifies the API client a call is made through.
 */
public final class ClientHandle {
  public final ClientApi api;

  ClientHandle(ClientApi api) {
    this.api = api;
  }
}

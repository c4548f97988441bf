/*
 * Wraps the one request object that a unary call sends.
 */
package unnamed;

/** The single request of a unary call. */
public final class RequestHolder {
  public final Object request;

  public RequestHolder(Object request) {
    this.request = request;
  }
}

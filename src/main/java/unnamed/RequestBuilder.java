/*
 * Collects an operation and features; build does not check anything itself, so callers run prepare
 * first to fail on a missing operation.
 */
package unnamed;

/** Builds an ApiRequest; prepare() checks that an operation is set. */
public final class RequestBuilder {
  public RemoteOperation operation;
  /**
   * Starts as an empty array rather than null.
   */
  public Feature[] features = new Feature[0];

  public void prepare() {
    if (operation == null) {
      throw new IllegalStateException("execute parameter required");
    }
  }

  public ApiRequest build() {
    return new ApiRequest(operation, features);
  }
}

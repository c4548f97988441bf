/*
 * Immutable pair handed to ApiClient.execute, which calls the operation with the client itself as
 * argument.
 */
package unnamed;

/** A request to a platform-services API: the remote operation and the API features it needs. */
public final class ApiRequest {
  public final RemoteOperation operation;
  public final Feature[] features;

  public ApiRequest(RemoteOperation operation, Feature[] features) {
    this.operation = operation;
    this.features = features;
  }
}

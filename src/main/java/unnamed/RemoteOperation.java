/*
 * Does the request's work against the flag service: it checks that the service exists, then
 * returns a fixed pair of snapshots built from default messages.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.FlagService;

/** A remote operation of an API request, chosen by kind. */
public final class RemoteOperation {
  private final int kind;

  public RemoteOperation(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 1, the only one: the flag loader's storage snapshots the service keeps for the app. Their
   * messages have no fields in this app, so a snapshot is the empty one; without the service the
   * call fails with its status.
   */
  public Object call(ApiClient client) {
    // This check comes first, so a missing service always yields the status-carrying exception
    // that names the client's API.
    if (!FlagService.isAvailable()) {
      throw new ServiceException(new Status(17, client.getApiName() + " is not available"), null);
    }
    return new StoreSnapshots(CeStoreData.DEFAULT_INSTANCE, DeStoreData.DEFAULT_INSTANCE);
  }
}

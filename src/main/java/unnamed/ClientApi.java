/*
 * Pairs an API name with the factory that builds its service client; the factory field is
 * package-private, so only code in this package can reach it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * A platform-services API: its name and how to make the service client that serves it.
 */
public final class ClientApi {
  /** Makes the service client; the callbacks are the ApiManager's. */
  public interface ClientFactory {
    ServiceClientBase create(Context context, Looper looper, ConnectedCallback connected,
        ConnectionFailureCallback failed);
  }

  public final String name;
  final ClientFactory factory;

  public ClientApi(String name, ClientFactory factory) {
    this.name = name;
    this.factory = factory;
  }
}

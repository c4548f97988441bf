package unnamed;

import android.content.Context;

/**
 * Client of one platform-services API, served through the process-wide ApiManager.
 */
public abstract class ApiClient {
  public final Context context;
  public final ApiManager apiManager;

  protected ApiClient(Context context) {
    this.context = context.getApplicationContext();
    this.apiManager = ApiManager.getInstance();
  }

  /** The API's name, for errors. */
  public abstract String getApiName();

  /** Whether the service behind the API answers now. */
  public abstract boolean isAvailable();
}

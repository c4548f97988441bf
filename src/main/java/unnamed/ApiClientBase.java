/*
 * Adds a ClientApi, settings, attribution tag and ClientHandle to ApiClient. The API name comes
 * from the ClientApi, and availability means the services package is installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Client of a platform-services API whose calls run through a bound service client.
 */
public abstract class ApiClientBase extends ApiClient {
  public final ClientApi api;
  public final ApiSettings settings;
  /** The attribution tag of the context, for call statistics. */
  public final String apiTag;
  public final ClientHandle clientHandle;

  protected ApiClientBase(Context context, ClientApi api, ClientOptionsDefaults options, ApiSettings settings) {
    super(context);
    this.api = api;
    this.settings = settings;
    // getAttributionTag returns null when the context carries no tag.
    this.apiTag = context.getAttributionTag();
    this.clientHandle = new ClientHandle(api);
  }

  @Override
  public String getApiName() {
    return api.name;
  }

  @Override
  public boolean isAvailable() {
    try {
      // Flags 0 requests only basic package info; NameNotFoundException, thrown when the package
      // is absent, maps to false.
      context.getPackageManager().getPackageInfo(ServiceClientBase.GMS_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}

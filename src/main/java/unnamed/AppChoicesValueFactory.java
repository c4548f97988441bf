/*
 * Adapter for one binder call. Given the DseService, it writes the request bundle into a parcel,
 * transacts, reads the reply bundle back and recycles the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * The app store's IDseService getAppChoices(Bundle {"app_type"}) call, run by
 * AppChoicesManager.invokeWithRetry; the result is the reply bundle ("app_choices", "error"), or null.
 */
public final class AppChoicesValueFactory implements DefaultValueFactory {
  /** IDseService transaction of getAppChoices(Bundle); not in the code, assigned with the app-store stand-in. */
  public static final int TRANSACTION_GET_APP_CHOICES = 3;

  private final AppChoicesManager manager;
  private final Bundle request;

  /** Kind 7 (getAppChoices) is the only one the code makes. */
  public AppChoicesValueFactory(AppChoicesManager manager, Bundle request, int kind) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public Object create(Object arg) {
    DseService service = (DseService) arg;
    // Logging happens on every call, so each retry made through invokeWithRetry logs its own line.
    manager.logger.logInfo("Invoke getAppChoices.");
    Parcel parcel = service.obtainRequestParcel();
    // The bundle is the parcel's only payload, so the transaction carries just the request.
    ParcelUtils.writeParcelable(parcel, request);
    Parcel reply = service.transactForParcel(TRANSACTION_GET_APP_CHOICES, parcel);
    Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    // The reply is recycled only after the bundle has been read out of it, since the bundle's data
    // comes from that parcel.
    reply.recycle();
    return result;
  }
}

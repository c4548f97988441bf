/*
 * Call body for the updateCompletionStatus service request. Given the service, it builds a request
 * Bundle with the cached eligibility, an optional notification timestamp and the completion states
 * for app types 1 and 2. It sends the request as transaction 8 and reads a Bundle back from the
 * reply.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

public final class UpdateCompletionStatusAction implements DefaultValueFactory {
  public final AppChoicesManager owner;
  public final Context context;
  public final int cachedEligibility;
  public final long notificationTimestamp;

  public UpdateCompletionStatusAction(AppChoicesManager owner, Context context, int cachedEligibility, long notificationTimestamp) {
    this.owner = owner;
    this.context = context;
    this.cachedEligibility = cachedEligibility;
    this.notificationTimestamp = notificationTimestamp;
  }

  @Override
  public final Object create(Object p1) {
    DseService service = (DseService) p1;
    owner.logger.logInfo("Invoke updateCompletionStatus.");
    Bundle bundle = new Bundle();
    int p2 = cachedEligibility;
    bundle.putInt("search_selector_cached_eligibility", p2);
    long p3 = notificationTimestamp;
    // The timestamp is added only when positive; zero or a negative value leaves the key out.
    if (p3 > 0L) {
      bundle.putLong("non_dismissible_notification_shown_timestamp", p3);
    }
    Context context = this.context;
    Bundle bundle2 = new Bundle();
    // Each completion state is computed from the context, the app type and the cached eligibility.
    bundle2.putInt("1", AppChoicesManager.computeCompletionState(context, 1, p2));
    bundle2.putInt("2", AppChoicesManager.computeCompletionState(context, 2, p2));
    bundle.putBundle("completion_states", bundle2);
    Parcel parcel = service.obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    // A null parcelable follows the request bundle in the parcel.
    ParcelUtils.writeParcelable(parcel, null);
    Parcel reply = service.transactForParcel(8, parcel);
    Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    // The reply parcel is recycled only after the Bundle has been read from it.
    reply.recycle();
    return result;
  }
}

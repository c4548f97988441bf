/*
 * Both outcomes of the sync future funnel into afterSync, so the eligibility check is posted
 * exactly once per outcome. Success reports the time since the activity's launchTimeMillis, and
 * failure reports the throwable.
 */
package unnamed;

import android.os.SystemClock;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

/**
 * Legacy flow: outcome of the flag sync started after launch (bound in CallbackEventTask 17). It logs
 * how long the sync took; then, synced or not (a failed sync keeps the flags it had), the
 * eligibility check is posted.
 */
public final class TertiaryButtonListener extends ButtonClickListener implements FutureCallback<Object> {
  private final DseFlowControlActivity activity;

  public TertiaryButtonListener(DseFlowControlActivity activity) {
    super(activity, 0);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    DseFlowControlActivity.LOG.logInfo(
        "Flag sync done in " + (SystemClock.elapsedRealtime() - activity.launchTimeMillis) + " ms");
    afterSync();
  }

  @Override
  public void onFailure(Throwable t) {
    DseFlowControlActivity.LOG.logWarning("Flag sync failed: " + t);
    afterSync();
  }

  private void afterSync() {
    // Clearing precalcFuture first means the check, once posted, finds the activity no longer
    // holding the finished future.
    activity.precalcFuture = null;
    activity.postPendingCheck();
  }
}

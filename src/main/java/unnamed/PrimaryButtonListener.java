/*
 * Handles the finished eligibility future for the legacy flow, logging the outcome and routing the
 * activity by it.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

/**
 * Legacy flow: outcome of the eligibility check (bound in CallbackEventTask 16). An eligible device
 * (true) goes to the search-engine choice screen; an ineligible one leaves the selector; a failed or
 * timed-out check leaves with the error code 2.
 */
public final class PrimaryButtonListener extends ButtonClickListener implements FutureCallback<Object> {
  private final DseFlowControlActivity activity;

  public PrimaryButtonListener(DseFlowControlActivity activity) {
    super(activity, 0);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // Cleared first, so the activity no longer holds a future that has already completed.
    activity.eligibilityFuture = null;
    DseFlowControlActivity.LOG.logInfo("Legacy eligibility result: " + result);
    // Only Boolean.TRUE opens sub-activity 1; false, null or any other result leaves with
    // RESULT_OK.
    if (Boolean.TRUE.equals(result)) {
      activity.startSubActivity(1);
    } else {
      activity.leaveSearchSelector(Activity.RESULT_OK);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    activity.eligibilityFuture = null;
    DseFlowControlActivity.LOG.logWarning("Legacy eligibility check failed: " + t);
    // A failure leaves with code 2 instead of RESULT_OK.
    activity.leaveSearchSelector(2);
  }
}

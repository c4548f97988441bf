/*
 * Receives the outcome of the activity's save future. Either way it first clears
 * searchProviderFuture, then leaves the selector, with RESULT_OK on success or, after logging a
 * warning, with code 2 on failure.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

/**
 * Legacy flow: outcome of saving the chosen search provider (the flow's searchProviderFuture). Once
 * saved the selector is left with OK; a failed or timed-out save leaves with the error code 2.
 */
public final class SecondaryButtonListener extends ButtonClickListener implements FutureCallback<Object> {
  private final DseFlowControlActivity activity;

  public SecondaryButtonListener(DseFlowControlActivity activity) {
    super(activity, 0);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // Clearing the field before leaving means the activity no longer holds a future that has
    // already finished.
    activity.searchProviderFuture = null;
    activity.leaveSearchSelector(Activity.RESULT_OK);
  }

  @Override
  public void onFailure(Throwable t) {
    activity.searchProviderFuture = null;
    DseFlowControlActivity.LOG.logWarning("Saving the search provider failed: " + t);
    activity.leaveSearchSelector(2);
  }
}

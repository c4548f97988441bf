/*
 * Takes the result of one of the flow activity's background futures and moves the activity on.
 * Kind 0 turns the choice query result into a route decision, and any other kind takes the
 * eligibility path. All activity calls are posted with runOnUiThread.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

/**
 * Outcome of the flow activity's background checks, handed back on the main thread. Kind 0: the
 * app-choice query (true when there are choices to show). Kind 1: the eligibility check, which
 * stores its verdict; an eligible device goes on to the choice query, any other leaves the flow.
 */
public final class ChoiceQueryCallback implements FutureCallback<Object> {
  private final DseFlowControlActivity activity;
  private final int kind;

  public ChoiceQueryCallback(DseFlowControlActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Object result) {
    if (kind == 0) {
      // Only a Boolean true counts; null or any other result routes as if there were no choices.
      boolean hasChoices = Boolean.TRUE.equals(result);
      DseFlowControlActivity.LOG.logInfo("App choices query result: " + hasChoices);
      activity.runOnUiThread(() -> activity.routeAfterQuery(hasChoices));
    } else {
      DseFlowControlActivity.LOG.logInfo("Eligibility check result: " + result);
      afterEligibilityCheck();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    if (kind == 0) {
      DseFlowControlActivity.LOG.logWarning("App choices query failed: " + t);
      // A failed query routes the same way as an empty one, so the flow still moves on.
      activity.runOnUiThread(() -> activity.routeAfterQuery(false));
    } else {
      DseFlowControlActivity.LOG.logWarning("Eligibility check failed: " + t);
      // Success and failure of the eligibility check end the same way: the next step depends only
      // on isDseSelectionComplete, not on the result passed in.
      afterEligibilityCheck();
    }
  }

  private void afterEligibilityCheck() {
    activity.runOnUiThread(() -> {
      if (PreloadChoiceHelper.isDseSelectionComplete(activity)) {
        activity.runChoiceQuery();
      } else {
        activity.leaveSearchSelector(Activity.RESULT_OK);
      }
    });
  }
}

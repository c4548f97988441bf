/*
 * Waits on each install future in list order. A failed or cancelled install is logged and the
 * remaining futures are still awaited. When all are done it logs that, and outside setup wizard it
 * posts the exit to the UI thread.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs once every install request of the applied choices is done (kind 0). Failed installs are
 * logged; outside setup wizard the flow was kept open for them and now leaves with RESULT_OK.
 */
public final class InstallCompletionCallback implements Runnable {
  private final DseFlowControlActivity activity;
  private final List<?> futures;

  public InstallCompletionCallback(DseFlowControlActivity activity, List<?> futures, int kind) {
    this.activity = activity;
    this.futures = futures;
  }

  @Override
  public void run() {
    for (Object future : futures) {
      // get blocks until this install finishes, so run waits for the slowest one.
      try {
        ((Future<?>) future).get();
      } catch (ExecutionException | CancellationException e) {
        DseFlowControlActivity.LOG.logWarning("App installation failed", e);
      } catch (InterruptedException e) {
        // Restores the interrupt flag so it stays visible to callers; the loop still goes on to
        // the remaining futures.
        Thread.currentThread().interrupt();
      }
    }
    DseFlowControlActivity.LOG.logInfo("All app installations are done.");
    if (activity.isOutsideSuw()) {
      // Posted to the UI thread, because run itself blocks on the futures.
      activity.runOnUiThread(() -> activity.leaveSearchSelector(Activity.RESULT_OK));
    }
  }
}

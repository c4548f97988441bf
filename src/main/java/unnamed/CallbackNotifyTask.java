/*
 * The kind picks the branch at run time, not at construction, so an unknown kind fails with
 * IllegalStateException only once the task runs. Target and arg are cast inside each branch and
 * must match that branch's types.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.provider.Settings;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;
import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;
import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;
import java.util.concurrent.TimeUnit;

/**
 * Task posted when a callback arrives, by kind. Kind 5: a custom-tabs navigation event from the
 * browser (the session callback has no handler for it; it is only logged). Kind 18: the pre-sync
 * job's flag sync is done (or timed out): broadcast that pre-sync finished and finish the job. Kind 17:
 * the legacy flow saves the chosen search provider (bundle {package_name}).
 */
public final class CallbackNotifyTask implements Runnable {
  private static final Logger2 logger = new Logger2(CallbackNotifyTask.class);
  private final Object target;
  private final Object arg;
  private final int kind;

  public CallbackNotifyTask(Object target, Object arg, int kind, short[] unused) {
    this.target = target;
    this.arg = arg;
    this.kind = kind;
  }

  /**
   * The unused array parameter only tells the two constructors apart; this one forwards to the
   * other.
   */
  public CallbackNotifyTask(Object target, Object arg, int kind, char[] unused) {
    this(target, arg, kind, (short[]) null);
  }

  @Override
  public void run() {
    switch (kind) {
      case 5:
        logger.logDebug("Custom tabs navigation event: " + (Bundle) arg);
        return;
      case 17: {
        // Legacy flow: the search provider chosen on the choice screen is saved in the background;
        // the secondary callback leaves the selector once it is (or fails, after 20 s).
        DseFlowControlActivity activity = (DseFlowControlActivity) target;
        String packageName = ((Bundle) arg).getString("package_name");
        // The save runs on the activity's executor, and the returned future is bounded to 20
        // seconds.
        ListenableFuture saved = WizardUtils.withTimeout(
            WizardUtils.submitRunnable(() -> saveSearchProvider(activity, packageName), activity.executor),
            20L, TimeUnit.SECONDS, activity.executor);
        // The future is kept on the activity and bound to secondaryButtonListener. That listener
        // must already be registered through the binder's bindButton, or bind throws
        // IllegalStateException.
        activity.searchProviderFuture = saved;
        activity.buttonBinder.bind(new FlagHolder(saved), activity.secondaryButtonListener);
        return;
      }
      case 18:
        PreSyncJobService service = (PreSyncJobService) target;
        // The service is passed both as the receiver and as the argument, together with the job's
        // parameters.
        service.sendBroadcastAndFinish(service, (JobParameters) arg);
        return;
      default:
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
  }

  /**
   * Makes the package the default search engine (the secure setting when this app may write it,
   * else its own preference) and records the provider's name and the setup session it was chosen in,
   * which the "already selected" screen reads.
   */
  private static void saveSearchProvider(DseFlowControlActivity activity, String packageName) {
    // 0 is the platform's PERMISSION_GRANTED value.
    if (activity.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == 0) {
      Settings.Secure.putString(activity.getContentResolver(), "selected_search_engine", packageName);
    } else {
      SearchSelectorPrefs.setSelectedSearchEnginePackage(activity, packageName);
    }
    // When there is no selected choice, the package name is recorded as the provider name.
    SearchProviderChoice choice = SearchProviderRepository.getInstance(activity).getSelectedChoice();
    // Both values go into one edit, so they are saved together; apply writes them in the
    // background without waiting.
    SearchSelectorPrefs.getPrefs(activity).edit()
        .putString("selected_provider_name", choice == null ? packageName : choice.getTitle())
        .putString("selection_suw_session", SetupSessionUtils.getSuwSessionName(activity.getIntent()))
        .apply();
  }
}

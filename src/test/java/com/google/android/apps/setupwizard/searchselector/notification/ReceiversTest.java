/*
 * Sends broadcasts to the app's own package and checks what the receivers leave behind: the single
 * pre-sync job with its latency and is_suw extra, the check-in receiver's enabled state, prefs,
 * and reports made to the app store. send waits until a job is pending or about five seconds have
 * passed, because the receivers finish on background threads. Tests that need the app store call
 * Start.Hosts.install to bind it, then poll its lists or the stored page type.
 */
package com.google.android.apps.setupwizard.searchselector.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SearchSelectorPrefs;

/** The broadcasts the app's receivers take (check-in done, setup wizard finished), sent as the system sends them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
  private static final String PKG = "com.google.android.apps.setupwizard.searchselector";
  private static final int PRE_SYNC_JOB = 573185105;
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Each test starts with a known ANDROID_ID, the same default that Start.Hosts.install writes.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1ec7ed0a11d0e5");
  }

  @Test
  public void checkinSuccessSchedulesThePreSyncJobAndDisablesTheReceiver() throws Exception {
    send(new Intent("com.google.android.checkin.CHECKIN_COMPLETE").putExtra("success", true));

    JobInfo job = preSyncJob();
    // A minimum latency of 0 means the job may run as soon as its other conditions allow.
    assertEquals(0, job.getMinLatencyMillis());
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, CheckinCompletedReceiver.class)));
  }

  @Test
  public void failedCheckinSchedulesNothing() throws Exception {
    // With no job ever scheduled, send waits its full five seconds before this check.
    send(new Intent("com.google.android.checkin.CHECKIN_COMPLETE").putExtra("success", false));

    assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
  }

  @Test
  public void setupFinishedWithUnknownPageTypeChecksEligibilityAfterTheGracePeriod() throws Exception {
    send(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED").putExtra("lifecycle", "initial"));

    JobInfo job = preSyncJob();
    // 3600000 ms is one hour.
    assertEquals(3600000, job.getMinLatencyMillis());
    // The default passed is true, so false proves the extra was stored as false rather than
    // missing.
    assertEquals(false, job.getExtras().getBoolean("is_suw", true));
    assertTrue(SearchSelectorPrefs.getPrefs(app).getBoolean("use_post_setup_eligibility_check_grace_period", false));
  }

  @Test
  public void setupFinishedWithAKnownPageTypeReportsCompletionToTheAppStore() throws Exception {
    com.google.android.apps.setupwizard.searchselector.Start.Hosts.install(app, true);
    // The store is static and shared with other tests, so its completion reports are cleared
    // before this one.
    com.android.vending.AppStoreStandIn store = com.google.android.apps.setupwizard.searchselector.Start.Hosts.store;
    store.completionReports.clear();
    // commit() writes synchronously, so the page type is stored before the broadcast is sent.
    SearchSelectorPrefs.getPrefs(app).edit().putInt("dse_page_type", 4).commit();

    send(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED").putExtra("lifecycle", "initial"));
    // Polls up to 100 × 50 ms for the report, which is sent off the main thread.
    for (int i = 0; i < 100 && store.completionReports.isEmpty(); i++) {
      Thread.sleep(50);
    }

    assertEquals(1, store.completionReports.size());
    assertEquals(4, store.completionReports.get(0).getInt("search_selector_cached_eligibility"));
  }

  @Test
  public void bootAfterSetupWithNoPageTypeChecksEligibilityWithTheAppStore() throws Exception {
    com.google.android.apps.setupwizard.searchselector.Start.Hosts.install(app, true);
    // user_setup_complete set to 1 marks initial setup as done before the boot broadcast.
    Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);

    send(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Waits until the eligibility check stores a non-zero page type.
    for (int i = 0; i < 100 && SearchSelectorPrefs.getDsePageType(app) == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }

    // The pre-sync job is scheduled, and the check itself stores the app store's page type.
    assertEquals(false, preSyncJob().getExtras().getBoolean("is_suw", true));
    assertEquals(4, SearchSelectorPrefs.getDsePageType(app));
  }

  private void send(Intent intent) throws InterruptedException {
    app.sendBroadcast(intent.setPackage(PKG));
    // The receivers finish on background threads after a flag sync.
    for (int i = 0; i < 100 && app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // A final idle runs anything posted to the main thread after the job appeared.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private JobInfo preSyncJob() {
    List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
    // Requires exactly one pending job, whose id is the pre-sync job's.
    assertEquals(1, jobs.size());
    assertEquals(PRE_SYNC_JOB, jobs.get(0).getId());
    return jobs.get(0);
  }
}

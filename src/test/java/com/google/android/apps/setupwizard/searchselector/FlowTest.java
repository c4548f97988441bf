/*
 * Runs the choice flow the way the setup wizard and other callers start it, through Start and its
 * Hosts, and checks what the flow leaves behind: the result code passed to the wizard's next step,
 * the app store's recorded installs, returns and status callbacks, saved preferences, secure
 * settings, scheduled jobs and broadcasts. Every test installs the hosts before running; install's
 * second argument gives the network state, and false sends the flow to the error screen first.
 * Flags are set by writing the phenotype_flags preferences directly, the form a sync stores them
 * in. Counts from shared recorders are taken before the flow and compared after, since those
 * recorders may already hold entries.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.google.android.gms.clearcut.LoggerService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;
import unnamed.SearchSelectorPrefs;

/** The choice flow as the setup wizard starts it, through the start's host part. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

  @Test
  public void setupWizardStepInstallsThePickedAppsAndGoesOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The runner creates the app's own Application subclass, and that creation ran the metrics
    // set-up checked next.
    assertTrue(app instanceof SearchEngineSelectorApplication);
    // The metrics set-up ran when the application was created.
    assertTrue(ShadowLog.getLogsForTag("DseSelector").stream().noneMatch(log -> log.msg.contains("Failed to start PRIMES")));
    Start start = new Start();
    Start.Hosts.install(app, true);
    start.browserPick = "Beta Browser";
    start.searchPick = "Search Two";
    // Events logged before the flow, so the last assertion sees only new ones.
    int logged = LoggerService.events().size();

    start.runFlow(Start.Hosts.setupWizardIntent(app, true));

    // -1 is Activity.RESULT_OK passed on in the extra; the default 0 would mean the extra was
    // missing.
    assertEquals(-1, start.wizardNext.getIntExtra("com.android.setupwizard.ResultCode", 0));
    // Both picks installed by package name, browser first.
    assertEquals(Arrays.asList("org.example.browser.beta", "org.example.search.two"), Start.Hosts.store.installed);
    SharedPreferences prefs = SearchSelectorPrefs.getPrefs(app);
    assertEquals("org.example.search.two", prefs.getString("selected_search_engine_package_name", null));
    // Page type 4 (browser and search engine) as the app store's eligibility answer gave it.
    assertEquals(4, prefs.getInt("dse_page_type", 0));
    // The flow's log events reach the platform services' logging service.
    assertTrue(LoggerService.events().size() > logged);
  }

  @Test
  public void preSyncStepSchedulesTheSetupJobAndGoesOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    Start.Hosts.install(app, true);

    // The wizard intent retargeted at PreSyncActivity runs the pre-sync step in place of the
    // choice screens.
    start.runFlow(Start.Hosts.setupWizardIntent(app, true).setClassName(app, PreSyncActivity.class.getName()));

    assertEquals(-1, start.wizardNext.getIntExtra("com.android.setupwizard.ResultCode", 0));
    // getPendingJob returns null when nothing was scheduled under that id, so a missing job fails
    // on the next line.
    android.app.job.JobInfo job = app.getSystemService(android.app.job.JobScheduler.class).getPendingJob(573185105);
    assertTrue(job.getExtras().getBoolean("is_suw"));
  }

  @Test
  public void preSyncJobUsesUpTheGracePeriodSyncsAndFinishes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start.Hosts.install(app, true);
    // Turned on here so the test can see the job use it up.
    SearchSelectorPrefs.setUsePostSetupGracePeriod(app, true);

    // Runs the job service under the same id the pre-sync step schedules; its shadow records
    // whether it finished and asked to be rescheduled.
    ShadowJobService job = Shadow.extract(new Start().runJob(app, PreSyncJobService.class.getName(), 573185105));

    assertTrue(job.getIsJobFinished());
    assertFalse(job.getIsRescheduleNeeded());
    // The grace-period flag set above has been cleared by the job.
    assertFalse(SearchSelectorPrefs.getUsePostSetupGracePeriod(app));
    // After the flag sync, the job tells the app's own receivers that pre-sync is done.
    android.content.Intent sent = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals("com.google.android.setupwizard.SELECT_SEARCH_ENGINE_PRESYNC_FINISHED", sent.getAction());
    // Sent to this package only, so no other app receives it.
    assertEquals(app.getPackageName(), sent.getPackage());
  }

  @Test
  public void withoutNetworkTheErrorScreenComesFirst() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    Start.Hosts.install(app, false);
    start.browserPick = "Alpha Browser";
    start.searchPick = "Search One";

    start.runFlow(Start.Hosts.setupWizardIntent(app, true));

    // The first recorded screen is the error screen, before any choice screen.
    assertEquals("ErrorActivity", start.screens.get(0));
  }

  @Test
  public void backOnTheEducationScreenAfterComingBackFromTheNextStepGoesBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    Start.Hosts.install(app, true);
    start.browserPick = "Beta Browser";
    start.searchPick = "Search Two";
    start.runFlow(Start.Hosts.setupWizardIntent(app, true));
    ShadowActivity flow = shadowOf(start.flow);
    // After the first run the flow has ended OK, having passed the user on to the next step.
    assertEquals(Activity.RESULT_OK, flow.getResultCode());

    // The user comes back from the next step, and then goes back from the education screen too.
    flow.receiveResult(start.wizardNext, Activity.RESULT_CANCELED, null);
    // Lets the flow react to the cancel, which starts the education screen again.
    start.settle();
    ShadowActivity.IntentForResult education = flow.getNextStartedActivityForResult();
    // Request code 4 is the education screen, the same code ScreensTest uses to open it.
    assertEquals(4, education.requestCode);
    flow.receiveResult(education.intent, Activity.RESULT_CANCELED, null);

    // A second cancel, this time from education, finishes the flow with CANCELED so the wizard
    // goes back.
    assertTrue(start.flow.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, flow.getResultCode());
  }

  @Test
  public void anIneligibleDeviceLeavesAtOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    // The ineligible data only needs to be in place while install runs, so the property is cleared
    // right after, even if install throws.
    System.setProperty("appstore.data", "stubs/com/android/vending/appstore-data-ineligible.json");
    try {
      Start.Hosts.install(app, true);
    } finally {
      System.clearProperty("appstore.data");
    }

    start.runFlow(Start.Hosts.setupWizardIntent(app, true));

    // No screen is shown, yet the wizard still gets OK and moves on.
    assertTrue(start.screens.isEmpty());
    assertEquals(-1, start.wizardNext.getIntExtra("com.android.setupwizard.ResultCode", 0));
    // Page type 1 stored for the ineligible answer, where the eligible flow stores 4.
    assertEquals(1, SearchSelectorPrefs.getPrefs(app).getInt("dse_page_type", 0));
  }

  @Test
  public void aLaunchFromAFirstPartyAppReturnsTheUserToIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    Start.Hosts.install(app, true);
    // Returns the store recorded before this run.
    int returns = Start.Hosts.store.returns.size();

    start.runFlow(Start.Hosts.launchIntent(app, 1));

    // The app store was asked to reopen the caller through its pending intent.
    assertEquals(returns + 1, Start.Hosts.store.returns.size());
  }

  @Test
  public void withTheNewArchitectureTheInstallStatusComesBackToTheApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The flag as a sync stores it.
    app.getSharedPreferences("phenotype_flags", 0).edit().putBoolean("enable_new_arch", true).commit();
    Start start = new Start();
    Start.Hosts.install(app, true);
    start.browserPick = "Beta Browser";
    start.searchPick = "Search Two";
    int callbacks = Start.Hosts.store.statusCallbacks.size();

    start.runFlow(Start.Hosts.setupWizardIntent(app, true));

    // The install request went to the install endpoint, and the app's status service took the status.
    assertEquals(callbacks + 2, Start.Hosts.store.statusCallbacks.size());
    assertTrue(Start.Hosts.store.statusCallbacks.subList(callbacks, callbacks + 2).stream().allMatch(c -> c.endsWith("delivered")));
  }

  @Test
  public void theLegacyFlowSavesThePickedEngineAndLaterShowsItAsSelected() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The browser selector off, as a sync stores the flag, on a device with the choice-screen feature.
    app.getSharedPreferences("phenotype_flags", 0).edit().putBoolean("enable_browser_selector", false).commit();
    shadowOf(app.getPackageManager()).setSystemFeature("com.google.android.feature.DSE_CHOICE_SCREEN", true);
    Start start = new Start();
    Start.Hosts.install(app, true);
    // Only a search pick: the legacy flow offers no browser choice.
    start.searchPick = "Search Two";

    start.runFlow(Start.Hosts.setupWizardIntent(app, true));
    // The second run in the same session finds the saved pick and shows DseSelectedActivity in
    // place of the provider list.
    start.runFlow(Start.Hosts.setupWizardIntent(app, true));

    // The app store's search providers, then, in the same setup session, the screen naming the pick.
    assertEquals(Arrays.asList("ChooseSearchProviderActivity", "DseSelectedActivity"), start.screens);
    // The pick is kept twice: by package name in the secure setting, by display name in the app's
    // prefs.
    assertEquals("org.example.search.two", Settings.Secure.getString(app.getContentResolver(), "selected_search_engine"));
    assertEquals("Search Two", SearchSelectorPrefs.getPrefs(app).getString("selected_provider_name", null));
  }
}

/*
 * Drives the background eligibility check end to end: each test writes a flag file, syncs it, runs
 * the setup flow, then pumps the main looper until the work manager's log shows the worker ended
 * with Success. Results are read from two shared sinks: the logging service's event list, filtered
 * to the worker's report code, and the work manager's "Worker result" lines, joined in order as in
 * "Retry,Retry,Success". The event list can already hold earlier reports, so each test counts them
 * before the flow and reads the first new one at that index. The flag file's path travels in a
 * system property that is cleared after every test.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.android.vending.AppStoreStandIn;
import com.google.android.gms.clearcut.LoggerService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.ListenableFuture;
import unnamed.PhenotypeManager;

/**
 * The background eligibility check (new architecture on, as the flag service's data file says): the flow's check
 * enqueues ChoicesEligibilityWorker, the work manager runs it through the app's worker factory and it asks the app
 * store's choice engine.
 */
@RunWith(RobolectricTestRunner.class)
public class EligibilityWorkerTest {
  /** ClearcutEventLogger's code for the worker's report (a PaymentMethod event). */
  private static final int WORKER_REPORT = 316976;
  /**
   * A fresh folder per test holds the flag file and, in the failure test, the edited app store
   * data file.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Set at the start of each test and read by runFlowWithNewArch.
   */
  private Application app;

  @After
  public void tearDown() {
    // Otherwise a later test in the same JVM would still point at this test's flag file, which the
    // temporary folder has removed.
    System.clearProperty("gms.phenotype.flags");
  }

  @Test
  public void checkEnqueuesTheWorkerWhichReadsTheAppStoresAnswer() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Reports logged before this test; the first report this test causes lands at this index.
    int reports = reports().size();

    runFlowWithNewArch(null);
    // The wait ends on the worker's final Success, so any retries happen inside it.
    waitForWork(() -> workerResults().endsWith("Success"));

    // The request reached the choice-engine endpoint with its request id.
    List<String> requests = Start.Hosts.store.eligibilityRequests;
    assertFalse(requests.get(requests.size() - 1).isEmpty());
    // The report carries the answer read back: the path to the two choice screens.
    String report = reports().get(reports);
    assertTrue(report, report.contains("browser") && report.contains("search_engine"));
    // A single result line: the worker needed no retry when the choice engine answered.
    assertEquals("Success", workerResults());
  }

  @Test
  public void failingRepliesAreRetriedThenReportedAfterTheMaximum() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Starts from the default app store data so only the failure count differs.
    JSONObject data = new JSONObject(new String(Files.readAllBytes(
        Paths.get("stubs/com/android/vending/appstore-data.json")), StandardCharsets.UTF_8));
    // Ten failures is more than the three runs the retry limit allows, so no run within the limit
    // gets an answer.
    data.put("choice_engine_failures", 10);
    File file = folder.newFile("appstore.json");
    Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    // runFlowWithNewArch binds the choice-engine endpoint to this store, so the requests counted
    // below are the worker's.
    AppStoreStandIn failing = new AppStoreStandIn(app, file.toPath());
    int reports = reports().size();

    runFlowWithNewArch(failing);
    waitForWork(() -> workerResults().endsWith("Success"));

    // eligibility_check_max_retry_count 2: the first run and two retries, then the failure is reported.
    assertEquals(3, failing.eligibilityRequests.size());
    String report = reports().get(reports);
    assertTrue(report, report.contains("UNAVAILABLE"));
    // Each retried run logs Retry; the run that reports the failure logs Success, which is what
    // ended the wait.
    assertEquals("Retry,Retry,Success", workerResults());
    // The report ends the work: it is not run again.
    for (int i = 0; i < 10; i++) {
      // Each pass moves the looper clock an hour, far past any backoff delay, and sleeps so worker
      // threads get a chance to run again.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
      Thread.sleep(50);
    }
    assertEquals(3, failing.eligibilityRequests.size());
  }

  /**
   * Syncs flags with the new architecture on (at most 2 retries), binds the hosts (the choice engine of
   * {@code choiceEngine} if given) and runs the setup wizard's step through its choices.
   */
  private void runFlowWithNewArch(AppStoreStandIn choiceEngine) throws Exception {
    // Typed values in the name = type:value form; a retry count of 2 means at most three runs.
    File flags = folder.newFile("flags.properties");
    Files.write(flags.toPath(), ("enable_browser_selector = boolean:true\nenable_new_arch = boolean:true\n"
        + "eligibility_check_max_retry_count = long:2\n").getBytes(StandardCharsets.UTF_8));
    // PhenotypeManager finds the flag file through this property; tearDown clears it.
    System.setProperty("gms.phenotype.flags", flags.getPath());
    ListenableFuture sync = new PhenotypeManager(app).sync();
    // Up to 300 passes 20 ms apart, about six seconds, pumping the main looper the sync may need
    // to finish.
    for (int i = 0; i < 300 && !sync.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // Throws if the sync is still not done a second later, so a stuck sync fails here and not in a
    // later assertion.
    sync.get(1, TimeUnit.SECONDS);
    Start.Hosts.install(app, true);
    // Without a given engine, the store from install answers, and the first test reads its
    // requests from Start.Hosts.store.
    if (choiceEngine != null) {
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
          new Intent().setComponent(AppStoreStandIn.CHOICE_ENGINE_ENDPOINT), AppStoreStandIn.CHOICE_ENGINE_ENDPOINT,
          choiceEngine.choiceEngineEndpoint());
    }
    Start start = new Start();
    start.browserPick = "Beta Browser";
    start.searchPick = "Search Two";
    start.runFlow(Start.Hosts.setupWizardIntent(app, true));
  }

  /** Lets the work run; backoff delays pass on the main looper's clock, the worker runs on its own threads. */
  private static void waitForWork(BooleanSupplier done) throws InterruptedException {
    // Stops after 30 seconds of wall time without failing; the caller's assertions then show what
    // never happened.
    long end = System.currentTimeMillis() + 30_000;
    while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
      // A minute of looper time per pass lets backoff delays elapse at once, while the sleep gives
      // worker threads real time.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
      Thread.sleep(50);
    }
  }

  private static List<String> reports() {
    // ISO-8859-1 maps every byte to one char, so substring checks work even where the payload
    // bytes aren't valid text.
    return LoggerService.events().stream().filter(e -> e.eventCode == WORKER_REPORT)
        .map(e -> new String(e.payload, StandardCharsets.ISO_8859_1)).collect(Collectors.toList());
  }

  private static String workerResults() {
    // The third space-separated word of each line starting "Worker result", in log order, joined
    // by commas.
    return ShadowLog.getLogsForTag("WM-WorkManager").stream().filter(l -> l.msg.startsWith("Worker result"))
        .map(l -> l.msg.split(" ")[2]).collect(Collectors.joining(","));
  }
}

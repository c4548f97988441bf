/*
 * Drives PhenotypeManager.sync against a flag data file chosen per test through a JVM system
 * property. The helper pumps the Robolectric main looper until the returned future finishes, then
 * the test reads the typed flag holders. Each sync replaces the stored flags with the file's full
 * contents, so flags the file leaves out go back to their defaults. A failed sync is dropped so
 * that the same manager can retry, while a pending sync is handed to every caller; a caller's
 * timeout ends its own wait without stopping the flags from arriving. Flags backed by Android
 * system properties are checked separately, along with their key lookup order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemProperties;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Flags follow what the platform services' flag API serves (its stand-in reads the data file named by the system
 * property gms.phenotype.flags, default stubs/.../flags.properties) and the system properties they read; the flag
 * sync completes, fails, or is waited on as its callers (receivers, pre-sync job) expect.
 */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeManagerTest {
  /**
   * A fresh folder per test holds the data files; the system property that points at them is
   * cleared in tearDown.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private final Application app = RuntimeEnvironment.getApplication();

  @After
  public void tearDown() {
    // System properties outlive the test, and the TemporaryFolder is deleted after it, so without
    // this a later test would read a missing file.
    System.clearProperty("gms.phenotype.flags");
  }

  @Test
  public void flagsTakeTheValuesOfTheDataFileAtEachSync() throws Exception {
    // A new manager per sync: a manager reuses its finished sync.
    sync(new PhenotypeManager(app));
    // A finished sync stores a server token in the phenotype_flags preferences, which shows that
    // this first sync on the default data file committed.
    assertTrue(app.getSharedPreferences("phenotype_flags", 0).contains("__phenotype_server_token"));
    // These are the values the default data file gives: new arch off and a retry count of 5.
    assertFalse(NewArchFlags.INSTANCE.get().isEnabled());
    assertEquals(5, RetryPolicy.maxRetries());

    // The new file lists only two flags, as name = type:value lines.
    useDataFile("enable_browser_selector = boolean:false\nenable_new_arch = boolean:true\n");
    sync(new PhenotypeManager(app));

    assertTrue(NewArchFlags.INSTANCE.get().isEnabled());
    assertFalse(SearchSelectorFlags.enableBrowserSelector.get());
    // A full snapshot: the retry count the file no longer lists is back to its default.
    assertEquals(5, RetryPolicy.maxRetries());
    // The stored key is gone as well, so the snapshot replaces the preferences instead of merging
    // into them.
    assertFalse(app.getSharedPreferences("phenotype_flags", 0).contains("eligibility_check_max_retry_count"));
  }

  @Test
  public void systemPropertyFlagsFollowTheProperty() {
    SystemPropertyFlag snoozedFallback = SearchSelectorFlags2.DEFERRED_NOTIFICATION_SNOOZED_FLAG;
    assertEquals(false, snoozedFallback.getValue());
    // getValue reads the property on each call, so setting it here turns the same flag object
    // true.
    SystemProperties.set("searchselector.feature.deferred_notification_snoozed_fallback", "true");
    assertEquals(true, snoozedFallback.getValue());

    // A SystemProperty reads its key, then the key's "persist." form, then its default.
    SystemProperty withoutMainUser = UserModeHelper.enableWithoutMainUser;
    assertEquals(false, withoutMainUser.getValue());
    // Only the persist. form is set, so the lookup falls through to it.
    SystemProperties.set("persist.setupwizard.feature.enable_suw_without_main_user", "true");
    assertEquals(true, withoutMainUser.getValue());
    // Now the plain key exists and wins over persist., even though its value is false.
    SystemProperties.set("setupwizard.feature.enable_suw_without_main_user", "false");
    assertEquals(false, withoutMainUser.getValue());
  }

  @Test
  public void aFailedSyncIsNotReusedTheNextSyncTriesAgain() throws Exception {
    // Both syncs use the same manager, so the second one proves that the failed future was not
    // kept.
    PhenotypeManager manager = new PhenotypeManager(app);
    // No data file: the flag API is not available.
    System.setProperty("gms.phenotype.flags", new File(folder.getRoot(), "missing").getPath());
    try {
      sync(manager);
      fail("expected the sync to fail");
    } catch (ExecutionException e) {
      // The missing file shows up as an IllegalStateException from the sync future.
      assertTrue(e.getCause() instanceof IllegalStateException);
    }

    useDataFile("enable_new_arch = boolean:true\n");
    sync(manager);
    assertTrue(NewArchFlags.INSTANCE.get().isEnabled());
  }

  @Test
  public void aStalledSyncIsSharedByItsCallersAndTheirTimeoutEndsTheWait() throws Exception {
    // The file is set before the sync so that the late answer has true to deliver.
    useDataFile("enable_new_arch = boolean:true\n");
    PhenotypeManager manager = new PhenotypeManager(app);
    CountDownLatch serviceAnswers = new CountDownLatch(1);
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    // The platform services' API thread is busy: the availability check waits behind it.
    ApiManager.getInstance().handler.post(() -> {
      try {
        serviceAnswers.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    try {
      ListenableFuture sync = manager.sync();
      // A second call while the first is pending gives the very same future.
      assertSame(sync, manager.sync());
      // The receivers and the pre-sync job wait with a timeout (25 s, 30 s) and go on when it passes.
      try {
        // The outer 5 s get only keeps the test from hanging; the 200 ms wait is what must fail.
        WizardUtils.withTimeout(sync, 200, TimeUnit.MILLISECONDS, scheduler).get(5, TimeUnit.SECONDS);
        fail("expected the timeout");
      } catch (ExecutionException e) {
        assertTrue(e.getCause() instanceof TimeoutException);
      }
      // Nothing has been applied yet, because the service is still blocked.
      assertFalse(NewArchFlags.INSTANCE.get().isEnabled());

      // The timed-out wait cancels the shared future; the flags still arrive once the service answers.
      serviceAnswers.countDown();
      // Up to 300 rounds of 20 ms (about 6 s), idling the main looper each round in case work
      // posted there by the sync is waiting.
      for (int i = 0; i < 300 && !NewArchFlags.INSTANCE.get().isEnabled(); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(NewArchFlags.INSTANCE.get().isEnabled());
    } finally {
      // Opened again in finally so that a failed assertion does not leave the API thread blocked
      // for ten seconds.
      serviceAnswers.countDown();
      scheduler.shutdownNow();
    }
  }

  private void useDataFile(String flags) throws Exception {
    File file = folder.newFile();
    // UTF-8 bytes in name = type:value lines.
    Files.write(file.toPath(), flags.getBytes(StandardCharsets.UTF_8));
    System.setProperty("gms.phenotype.flags", file.getPath());
  }

  private static void sync(PhenotypeManager manager) throws Exception {
    ListenableFuture sync = manager.sync();
    // Polls for at most about 6 s; the get with a 1 s limit then rethrows a sync failure as
    // ExecutionException, or times out.
    for (int i = 0; i < 300 && !sync.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    sync.get(1, TimeUnit.SECONDS);
  }
}

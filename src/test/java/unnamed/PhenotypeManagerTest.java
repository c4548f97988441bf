package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A flag sync stores what the platform services' flag API serves (its stand-in reads stubs/.../flags.properties). */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeManagerTest {

  @Test
  public void syncStoresTheServedFlags() throws Exception {
    Application app = RuntimeEnvironment.getApplication();

    // A new manager: the shared one keeps the sync another test already finished.
    ListenableFuture sync = new PhenotypeManager(app).sync();
    for (int i = 0; i < 300 && !sync.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    sync.get(1, TimeUnit.SECONDS);

    SharedPreferences flags = app.getSharedPreferences("phenotype_flags", 0);
    assertEquals(5L, flags.getLong("eligibility_check_max_retry_count", 0));
    assertTrue(flags.getBoolean("enable_browser_selector", false));
    assertTrue(flags.contains("__phenotype_server_token"));
  }
}

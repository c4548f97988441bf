/*
 * Covers the precalculation task the setup wizard runs before the flow, and the BundleExtensions
 * codecs its result travels by. The first test runs the task and then the flow through Start,
 * checking both the task's PersistableBundle and that the flow took its choices from it. The other
 * two call the codecs directly: splitting a large bundle into byte chunks that reassemble only
 * when all are present, and converting a Bundle to a PersistableBundle, mapping value types it
 * cannot hold and reporting entries it has to drop.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.PersistableBundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.BundleErrorListener;
import unnamed.BundleExtensions;
import unnamed.PreloadChoiceHelper;

/** The precalculation task the setup wizard runs through the app's task service, and the bundle codecs its result travels by. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTaskTest {

  @Test
  public void precalculationThroughTheTaskServiceFeedsTheFlow() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start start = new Start();
    Start.Hosts.install(app, true);
    start.browserPick = "Gamma Browser";
    start.searchPick = "Search Four";

    // Runs the task through the task service, then the flow with its result, and returns that
    // result.
    PersistableBundle result = start.precalculateAndRunFlow(app);

    // The app store stand-in's three browsers and four search engines, in its order.
    assertTrue(result.getBoolean("appChoicesQueryResult"));
    assertEquals(Arrays.asList("org.example.browser.alpha", "org.example.browser.beta", "org.example.browser.gamma"),
        packages(result.getPersistableBundle("appChoicesBrowser"), 2));
    assertEquals(4, packages(result.getPersistableBundle("appChoicesQuerySearchEngine"), 1).size());
    // The flow took the choices from the result and went on to the setup wizard's next step.
    assertTrue(ShadowLog.getLogsForTag("DseSelector").stream().anyMatch(log -> log.msg.contains("Using precalculated app choices.")));
    assertEquals(-1, start.wizardNext.getIntExtra("com.android.setupwizard.ResultCode", 0));
    // The Gamma and Four picks installed, so the flow worked from the precalculated lists.
    assertEquals(Arrays.asList("org.example.browser.gamma", "org.example.search.four"), Start.Hosts.store.installed);
  }

  @Test
  public void largeResultsTravelInChunksAndOnlyAllChunksReassemble() {
    StringBuilder data = new StringBuilder();
    // 60000 chars cycling a to z, more than one 50000-byte chunk holds, so at least two chunks
    // result.
    for (int i = 0; i < 60000; i++) {
      data.append((char) ('a' + i % 26));
    }
    PersistableBundle state = new PersistableBundle();
    state.putString("serial_Data", data.toString());
    // A second entry checks that keys besides the large one survive the round trip.
    state.putLong("com.android.onboarding.task.START_TIME", 42L);

    // Each chunk is a byte array, in order.
    List chunks = BundleExtensions.splitIntoChunks(state);
    PersistableBundle back = BundleExtensions.reassemblePendingBundle(chunks);

    // Chunks of 50000 bytes, the last one shorter.
    assertTrue(chunks.size() > 1);
    assertEquals(50000, ((byte[]) chunks.get(0)).length);
    assertEquals(data.toString(), back.getString("serial_Data"));
    assertEquals(42L, back.getLong("com.android.onboarding.task.START_TIME"));
    // Without its last chunk, reassembly throws rather than return a partial bundle.
    assertThrows(IllegalArgumentException.class, () -> BundleExtensions.reassemblePendingBundle(chunks.subList(0, chunks.size() - 1)));
  }

  @Test
  public void bundleConversionMapsValuesToPersistableTypesAndReportsTheRest() {
    Bundle nested = new Bundle();
    nested.putString("title", "Beta Browser");
    Bundle bundle = new Bundle();
    bundle.putByte("byte", (byte) -1);
    bundle.putChar("char", 'x');
    bundle.putFloat("float", 0.5f);
    bundle.putBundle("nested", nested);
    bundle.putStringArrayList("list", new ArrayList<>(Arrays.asList("a", "b")));
    bundle.putBinder("binder", new Binder());
    // Collects each key the listener is told about.
    List<Object> dropped = new ArrayList<>();

    // This listener only records the key and returns null.
    PersistableBundle converted = BundleExtensions.toPersistableBundle(bundle, (BundleErrorListener) (key, message) -> {
      dropped.add(key);
      return null;
    });

    // The byte becomes an int and keeps its sign: -1 stays -1.
    assertEquals(-1, converted.getInt("byte"));
    // A char becomes a one-character String and a float becomes a double.
    assertEquals("x", converted.getString("char"));
    assertEquals(0.5, converted.getDouble("float"), 0);
    assertEquals("Beta Browser", converted.getPersistableBundle("nested").getString("title"));
    // The ArrayList of strings becomes a String array.
    assertArrayEquals(new String[] {"a", "b"}, converted.getStringArray("list"));
    // A Binder has no persistable form: it is left out and its key is the only one reported.
    assertFalse(converted.containsKey("binder"));
    assertEquals(Arrays.asList("binder"), dropped);
    // The converted bundle keeps the original types under _conversion/_original_types, here
    // including the byte entry.
    assertTrue(converted.getPersistableBundle("_conversion").getPersistableBundle("_original_types").containsKey("byte"));
  }

  private static List<String> packages(PersistableBundle choices, int appType) {
    // Turns a stored choices bundle back into a Bundle whose app_choices list holds one Bundle per
    // app, read here for its package names.
    return PreloadChoiceHelper.parseChoicesBundle(choices, appType).getParcelableArrayList("app_choices", Bundle.class)
        .stream().map(choice -> choice.getString("package_name")).collect(Collectors.toList());
  }
}

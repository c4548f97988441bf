/*
 * Opens each setup screen on its own from the intent the flow activity would really start it with:
 * flowStarts runs DseFlowControlActivity, answers OK to every screen it starts until the wanted
 * request code comes up, and hands back that intent. Each test then builds the screen activity
 * from it and drives it through helpers that collect choice rows by title, press a button after
 * checking its label and state, and check how the screen finished. The app caches the device type,
 * the setup wizard's settings and the config bundle statically, so these are cleared before and
 * after every test. Request codes used: 1 search engine, 3 error, 4 education, 5 browser.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupwizard.SetupWizardConfigProvider;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.AppChoicesManager;
import unnamed.ChoiceScreenFragment;
import unnamed.ConfigBundles;
import unnamed.DeviceTypeHelper;
import unnamed.SearchSelectorPrefs;
import unnamed.SetupWizardUtils;

/**
 * The setup screens (browser choice, search-engine choice, education, no network), each
 * opened from the intent the flow activity starts it with, over the choices the flow fetched from
 * the app store.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

  /**
   * Runs both before and after each test, so neither a leftover from elsewhere nor this class's
   * overrides carry over.
   */
  @Before
  @After
  public void forgetDeviceSettings() throws Exception {
    // The app keeps the device type and the setup wizard's settings for the process once read.
    clearStatic(DeviceTypeHelper.class, "cachedType");
    clearStatic(SetupWizardUtils.class, "deferredSetupBundle");
    // A public field, cleared without reflection.
    ConfigBundles.configBundle = null;
  }

  @Test
  public void educationIntroducesTheChoicesAndContinues() throws Exception {
    // Request code 4 opens the education screen.
    EducationActivity screen = Robolectric.buildActivity(EducationActivity.class, flowStarts(4, true)).setup().get();

    GlifLayout page = screen.findViewById(R.id.education_layout);
    assertEquals("Browser and search engine", page.getHeaderText().toString());
    assertTrue(page.getDescriptionText().toString().contains("a default browser and a default search engine"));
    ImageView icon = page.findViewById(R.id.sud_layout_icon);
    assertEquals(R.drawable.education_illustration_widescreen_light, shadowOf(icon.getDrawable()).getCreatedFromResId());
    // Continue is the secondary button here, and it ends the screen with OK.
    press(screen, R.id.sud_layout_secondary_button, "Continue");
    assertFinishedWith(screen, Activity.RESULT_OK);
  }

  @Test
  public void educationOnADesktopWithDeferredSetupPlaysTheAnimation() throws Exception {
    // The desktop characteristic together with deferred setup swaps the static icon for the
    // animation.
    ShadowSystemProperties.override("ro.build.characteristics", "desktop");
    setupWizardSettings().settings.putBoolean("isDeferredSetupAvailable", true);
    EducationActivity screen = Robolectric.buildActivity(EducationActivity.class, flowStarts(4, true)).setup().get();

    View animation = screen.findViewById(R.id.lottie_animation);
    assertTrue(animation.isShown());
    assertFalse(screen.findViewById(R.id.sud_layout_icon).isShown());
    // 200 dp converted to pixels, within half a pixel.
    assertEquals(200 * screen.getResources().getDisplayMetrics().density, animation.getHeight(), 0.5f);
    // Its one shape, the composition's whole 320 x 200 rectangle, in the colour the screen's
    // palette gives it in place of its own (0xffd81b60).
    Canvas canvas = new Canvas();
    animation.draw(canvas);
    // The composition draws one rectangle on a plain canvas.
    assertEquals(1, shadowOf(canvas).getRectPaintHistoryCount());
    ShadowCanvas.RectPaintHistoryEvent shape = shadowOf(canvas).getDrawnRect(0);
    assertEquals(new RectF(0, 0, 320, 200), new RectF(shape.left, shape.top, shape.right, shape.bottom));
    assertNotEquals(0xffd81b60, shape.paint.getColor());
  }

  @Test
  public void browserScreenShowsTheStoreBrowsersOnDemandAndLeavesWithOne() throws Exception {
    ChooseBrowserProviderActivity screen =
        Robolectric.buildActivity(ChooseBrowserProviderActivity.class, flowStarts(5, true)).setup().get();

    assertEquals("Choose a browser", screen.getLayout().getHeaderText().toString());
    // The default-app page opens without its choices; the first press shows them.
    assertTrue(choices(screen).isEmpty());
    press(screen, R.id.sud_layout_primary_button, "Next");
    Map<String, RadioButton> choices = choices(screen);
    assertEquals("[Alpha Browser, Beta Browser, Gamma Browser]", choices.keySet().toString());

    // The rows act as one radio group: checking Beta unchecks Alpha, and the pick is saved to
    // prefs straight away.
    choices.get("Alpha Browser").performClick();
    choices.get("Beta Browser").performClick();
    assertFalse(choices.get("Alpha Browser").isChecked());
    assertTrue(choices.get("Beta Browser").isChecked());
    assertEquals("org.example.browser.beta",
        SearchSelectorPrefs.getPrefs(screen).getString("selected_browser_package_name", null));
    // The list goes on below the page: the press scrolls it to its end first.
    press(screen, R.id.sud_layout_primary_button, "More");
    // Ten seconds of looper time let the scroll finish so the button reads Next again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    press(screen, R.id.sud_layout_primary_button, "Next");
    assertFinishedWith(screen, Activity.RESULT_OK);
    // The pick also lands in the choice factory's singleton.
    assertEquals("org.example.browser.beta",
        AppChoicesManager.appChoiceFactory.getSingleton().getBrowserChoice().getPackageName());
  }

  @Test
  public void searchScreenWithoutTheDefaultAppPageEnablesNextOnceAnEngineIsChecked() throws Exception {
    // Request code 1 opens the search-engine screen; its intent is taken before the flags are
    // written.
    Intent intent = flowStarts(1, true);
    // Flags as a sync stores them: neither the condensed layout nor force scroll, so the choices show at once.
    RuntimeEnvironment.getApplication().getSharedPreferences("phenotype_flags", 0).edit()
        .putBoolean("Dma__enable_condensed_layout", false).putBoolean("enable_force_scroll", false).commit();
    ChooseSearchProviderActivity screen = Robolectric.buildActivity(ChooseSearchProviderActivity.class, intent).setup().get();

    assertEquals("Choose your default search engine", screen.getLayout().getHeaderText().toString());
    Map<String, RadioButton> choices = choices(screen);
    assertEquals("[Search One, Search Two, Search Three, Search Four]", choices.keySet().toString());
    Button next = screen.findViewById(R.id.sud_layout_primary_button);
    // Next starts disabled, because no engine is checked yet.
    assertFalse(next.isEnabled());

    choices.get("Search Two").performClick();
    assertTrue(next.isEnabled());
    press(screen, R.id.sud_layout_primary_button, "Next");
    assertFinishedWith(screen, Activity.RESULT_OK);
    assertEquals("org.example.search.two",
        AppChoicesManager.appChoiceFactory.getSingleton().getSearchEngineChoice().getPackageName());
  }

  @Test
  public void searchScreenLongerThanThePageScrollsOnMoreThenNeedsAChoice() throws Exception {
    // The many-engines data only has to be in place while flowStarts installs the hosts; the
    // property is cleared even if the flow fails.
    System.setProperty("appstore.data", "stubs/com/android/vending/appstore-data-many-engines.json");
    Intent intent;
    try {
      intent = flowStarts(1, true);
    } finally {
      System.clearProperty("appstore.data");
    }
    ChooseSearchProviderActivity screen = Robolectric.buildActivity(ChooseSearchProviderActivity.class, intent).setup().get();
    // The first Next shows the choices, as on the browser screen.
    press(screen, R.id.sud_layout_primary_button, "Next");

    // Twelve engines don't fit: the button scrolls the list toward its end, and only there reads "Next".
    press(screen, R.id.sud_layout_primary_button, "More");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    // canScrollVertically(1) false means the list is at its end.
    assertFalse(screen.getLayout().G().canScrollVertically(1));
    Button next = screen.findViewById(R.id.sud_layout_primary_button);
    assertEquals("Next", next.getText().toString());
    // Reaching the end doesn't enable Next; only a checked engine does.
    assertFalse(next.isEnabled());

    choices(screen).get("Search Twelve").performClick();
    press(screen, R.id.sud_layout_primary_button, "Next");
    assertFinishedWith(screen, Activity.RESULT_OK);
  }

  @Test
  public void errorScreenRetriesOrPicksAWifiNetwork() throws Exception {
    // Request code 3 with no network opens the error screen.
    Intent intent = flowStarts(3, false);
    ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();

    assertEquals("No internet connection", ((GlifLayout) screen.findViewById(R.id.error_layout)).getHeaderText().toString());
    press(screen, R.id.sud_layout_secondary_button, "Connect to Wi-Fi");
    ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, picker.intent.getAction());
    assertTrue(picker.intent.getBooleanExtra("isSetupFlow", false));
    // Backing out of the picker keeps the screen; a skip there ends it with 1 (the flow then leaves).
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
    assertFalse(screen.isFinishing());
    shadowOf(screen).receiveResult(picker.intent, 1, null);
    assertFinishedWith(screen, 1);

    // A new screen from the same intent tests the retry path, since the first one has finished.
    ErrorActivity again = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    press(again, R.id.sud_layout_primary_button, "Try again");
    assertFinishedWith(again, Activity.RESULT_OK);
  }

  /**
   * Runs the flow as the setup wizard starts it, with the app store's stand-in, answering each
   * screen it starts with OK until it starts the one of the request code: that screen's intent.
   */
  static Intent flowStarts(int requestCode, boolean network) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Start.Hosts.install(app, network);
    DseFlowControlActivity flow =
        Robolectric.buildActivity(DseFlowControlActivity.class, Start.Hosts.setupWizardIntent(app, true)).setup().get();
    // Polls for up to 30 seconds of wall time, pumping the main looper each pass, since the next
    // screen may only start after work the flow waits on.
    for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      ShadowActivity.IntentForResult next = shadowOf(flow).getNextStartedActivityForResult();
      // Nothing started yet: sleep briefly, then pump again.
      if (next == null) {
        Thread.sleep(20);
      } else if (next.requestCode == requestCode) {
        return next.intent;
      } else {
        // Any other screen gets OK so the flow moves on to the next one.
        shadowOf(flow).receiveResult(next.intent, Activity.RESULT_OK, null);
      }
    }
    // Reached only when the time runs out without the flow starting that request code.
    throw new AssertionError("The flow did not start request " + requestCode);
  }

  private static SetupWizardConfigProvider setupWizardSettings() {
    // Registers the provider under its authority so the app can read the setup wizard's settings
    // from it, and returns it so tests can write them.
    return Robolectric.setupContentProvider(SetupWizardConfigProvider.class, SetupWizardConfigProvider.AUTHORITY);
  }

  /** The radio button of each choice row shown, by the row's title. */
  private static Map<String, RadioButton> choices(ChoiceScreenFragment screen) {
    // LinkedHashMap keeps rows in on-screen order, which the tests compare as a string.
    Map<String, RadioButton> rows = new LinkedHashMap<>();
    // Rows are the children of the first child of what getLayout().G() returns.
    ViewGroup list = (ViewGroup) screen.getLayout().G().getChildAt(0);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView title = row.findViewById(R.id.suw_items_title);
      // Only shown rows with a title count, so a list whose choices aren't shown yet gives an
      // empty map.
      if (title != null && row.isShown()) {
        rows.put(title.getText().toString(), row.findViewById(R.id.suw_items_radio_button));
      }
    }
    return rows;
  }

  private static void press(Activity screen, int id, String label) {
    Button button = screen.findViewById(id);
    // Checking the label first makes a press on the wrong state of a shared button, such as More
    // where Next was expected, fail clearly.
    assertEquals(label, button.getText().toString());
    assertTrue(button.isShown() && button.isEnabled());
    button.performClick();
    // A second, for the screen to lay out again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void assertFinishedWith(Activity screen, int resultCode) {
    // finish() was called and the result code matches.
    assertTrue(screen.isFinishing());
    assertEquals(resultCode, shadowOf(screen).getResultCode());
  }

  private static void clearStatic(Class<?> owner, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    // setAccessible lets reflection write the field whatever its access; setting null puts the
    // cache back into its unread state.
    field.setAccessible(true);
    field.set(null, null);
  }
}

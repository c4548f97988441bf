package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SearchSelectorPrefs;

/** The "search engine already selected" screen (J7). */
@RunWith(RobolectricTestRunner.class)
public class DseSelectedActivityTest {

  @Test
  public void namesTheStoredProviderInSetup() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SearchSelectorPrefs.getPrefs(app).edit().putString("selected_provider_name", "Search Two").commit();

    DseSelectedActivity screen = Robolectric.buildActivity(DseSelectedActivity.class,
        Start.Hosts.setupWizardIntent(app, true).setClass(app, DseSelectedActivity.class)).setup().get();

    assertTrue(text(screen.getWindow().getDecorView()).contains("Search Two"));
  }

  @Test
  public void outsideSetupAnswersOne() {
    DseSelectedActivity screen = Robolectric.buildActivity(DseSelectedActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), DseSelectedActivity.class)).setup().get();

    assertTrue(screen.isFinishing());
    assertEquals(1, shadowOf(screen).getResultCode());
  }

  private static String text(View view) {
    StringBuilder all = new StringBuilder();
    if (view instanceof TextView) {
      all.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        all.append(text(((ViewGroup) view).getChildAt(i)));
      }
    }
    return all.toString();
  }
}

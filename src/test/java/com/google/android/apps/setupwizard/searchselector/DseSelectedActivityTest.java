/*
 * Robolectric tests of DseSelectedActivity. The first starts it from the setup wizard and checks
 * that the stored provider name shows. The second starts it outside setup and checks that it
 * finishes with result 1. The third checks where its link opens for the system user and for
 * others. A recursive helper gathers all visible text from the view tree.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.UserManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.RichTextMixin;
import unnamed.SearchSelectorPrefs;
import unnamed.UrlHolder;

/** The "search engine already selected" screen and its link. */
@RunWith(RobolectricTestRunner.class)
public class DseSelectedActivityTest {

  @Test
  public void namesTheStoredProviderInSetup() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // commit() writes at once, so the value is there before the activity reads it.
    SearchSelectorPrefs.getPrefs(app).edit().putString("selected_provider_name", "Search Two").commit();

    // setClass points the setup wizard's intent at this activity; setup() runs it through create,
    // start and resume.
    DseSelectedActivity screen = Robolectric.buildActivity(DseSelectedActivity.class,
        Start.Hosts.setupWizardIntent(app, true).setClass(app, DseSelectedActivity.class)).setup().get();

    // Looks for the name anywhere in the screen's text, not in one given view.
    assertTrue(text(screen.getWindow().getDecorView()).contains("Search Two"));
  }

  @Test
  public void outsideSetupAnswersOne() {
    // A plain intent without setup wizard extras, so the screen acts as if outside setup.
    DseSelectedActivity screen = Robolectric.buildActivity(DseSelectedActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), DseSelectedActivity.class)).setup().get();

    assertTrue(screen.isFinishing());
    // Expects result code 1, not RESULT_OK (-1) or RESULT_CANCELED (0).
    assertEquals(1, shadowOf(screen).getResultCode());
  }

  @Test
  public void linkOpensTheWizardsWebDialogForTheFirstUserElseAWebViewDialog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DseSelectedActivity screen = Robolectric.buildActivity(DseSelectedActivity.class,
        Start.Hosts.setupWizardIntent(app, true).setClass(app, DseSelectedActivity.class)).setup().get();
    // Takes the rich text view through the layout's mixin lookup j.
    RichTextView text = ((GlifLayout) screen.findViewById(R.id.setup_wizard_layout)).j(RichTextMixin.class).getView();
    // Uses the first UrlHolder span across the whole text; the test needs at least one.
    UrlHolder link = ((Spanned) text.getText()).getSpans(0, text.length(), UrlHolder.class)[0];

    // The system user is the first human user: the setup wizard's web dialog shows the page.
    link.onClick(text);
    // Takes the activity the first click started.
    Intent web = shadowOf(screen).getNextStartedActivity();
    assertEquals("com.google.android.setupwizard.util.WebDialogActivity", web.getComponent().getClassName());
    assertEquals("https://www.android.com/", web.getDataString());

    // Any other user gets the page in a web view of the screen's own dialog.
    shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
    link.onClick(text);
    // Takes the dialog shown by the second click.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("https://www.android.com/", shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl());
    // The second click starts no activity, since the first one was already taken by
    // getNextStartedActivity.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  /**
   * Walks the tree depth first and adds each TextView's text plus a newline; a view that is
   * neither adds nothing of its own.
   */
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

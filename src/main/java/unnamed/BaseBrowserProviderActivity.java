/*
 * Fills the browser choice screen's logger from the app component before the activity's normal
 * creation runs.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.apps.setupwizard.searchselector.ChooseBrowserProviderActivity;

/** Base of the browser choice screen: injects the screen's selection logger from the app graph. */
public abstract class BaseBrowserProviderActivity extends ChoiceScreenFragment {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The cast to ChooseBrowserProviderActivity throws ClassCastException for any other subclass,
    // and injection comes before super.onCreate so the logger is set when the superclass's
    // onCreate starts.
    AppComponent component = (AppComponent) Injection.getComponent(this);
    ((ChooseBrowserProviderActivity) this).semanticLogger = component.createNotificationJob();
    super.onCreate(savedInstanceState);
  }
}

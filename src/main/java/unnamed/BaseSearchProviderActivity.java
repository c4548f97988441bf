/*
 * Before the activity's normal creation, takes the choice screen's logger and the browser's search
 * session from the app component.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.apps.setupwizard.searchselector.ChooseSearchProviderActivity;

/** Base of the search engine choice screen: injects its selection logger and the browser's search session. */
public abstract class BaseSearchProviderActivity extends ChoiceScreenFragment {
  /** The browser's search session, for the browser's default engine (injected). */
  public SearchSessionManager sessionManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppComponent component = (AppComponent) Injection.getComponent(this);
    ((ChooseSearchProviderActivity) this).semanticLogger = component.createNotificationJob();
    // Set before super.onCreate, like the logger, so both are in place when creation continues.
    sessionManager = component.getFlagsProvider();
    super.onCreate(savedInstanceState);
  }
}

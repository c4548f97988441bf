/*
 * Fills the flow activity's fields and the themed base's fields from the app's dependency graph,
 * then calls the base onCreate. Both sets of fields are therefore ready when the base's creation
 * code runs. The code assumes this instance is a DseFlowControlActivity.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

/** Base of the flow activity: a themed setup screen with its controller. */
public abstract class AbstractControllerActivity extends ThemedSetupActivity {
  public ActivityController controller;
  /** The setup wizard restarted this step going backwards (extra "isGoingBack"). */
  public boolean isGoingBack;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    controller = new ActivityController(this);
    // False when the intent carries no such extra.
    isGoingBack = getIntent().getBooleanExtra("isGoingBack", false);
    // The flow activity's dependencies come from the app graph, before its onCreate uses them.
    AppComponent component = (AppComponent) Injection.getComponent(this);
    // The cast throws ClassCastException for any other subclass, so only DseFlowControlActivity
    // can run this onCreate.
    DseFlowControlActivity activity = (DseFlowControlActivity) this;
    activity.eventLogger = component.createNotificationJob();
    activity.loggingHelper = (EligibilityLogger) component.eligibilityProvider.get();
    activity.dataStore = (SearchSelectorHolder) component.engineStateHolder.get();
    activity.choiceFetcher = (DseEligibilityChecker) component.checkerFactory.get();
    // The choices client is built here from the network provider, the app-choice factory singleton
    // and the background executor, instead of being taken from the graph.
    activity.appSelectionManager = new ChoicesClient((ChoicesNetwork) component.choicesServiceProvider.get(),
        AppChoicesManager.appChoiceFactory.getSingleton(), (BackgroundExecutor2) component.loggerProvider.get());
    // The themed base's own dependencies: the browser's search session and the visual elements.
    chromeCustomTabsUtils = component.getFlagsProvider();
    gilLayoutObserverFactory = new VisualElementFactory();
    viewVisualElements = new ViewVisualElements(gilLayoutObserverFactory);
    super.onCreate(savedInstanceState);
  }
}

/*
 * A base activity that fills its injected fields from the app graph, runs the superclass onCreate
 * and then calls the subclass's registerLaunchers. Because that call sits inside onCreate, the
 * launchers are registered before the activity starts.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the setup screens. Each screen registers its result launchers in registerLaunchers,
 * which runs in onCreate, before the lifecycle reaches STARTED. The onboarding changes and the
 * visual-element factory are injected.
 */
public abstract class SetupActivity extends ThemeActivityBase {
  /** Numbers the registry keys of this activity's launchers. */
  public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
  public ChangeChecker onboardingChanges;
  public VisualElementFactory setupMetrics;

  public final VisualElementFactory getSetupMetrics() {
    return setupMetrics;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The setup screens' dependencies come from the app graph, before their onCreate uses them.
    AppComponent component = (AppComponent) Injection.getComponent(this);
    onboardingChanges = (ChangeChecker) component.onboardingChangesProvider.get();
    setupMetrics = new VisualElementFactory();
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the subclass registers its launchers on a created activity
    // whose injected fields are already set.
    registerLaunchers();
  }

  protected abstract void registerLaunchers();
}

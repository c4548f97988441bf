/*
 * Forwards each activity lifecycle callback to its Lifecycle. It also offers every
 * onActivityResult to the ActivityResultRegistry before the platform's default handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base activity of the app's screens: owns a lifecycle that follows the activity's callbacks and
 * an activity-result registry that receives the results of the launchers registered on it.
 */
public abstract class ThemeActivityBase extends Activity implements LifecycleProvider {
  private final Lifecycle lifecycle = new Lifecycle(this);
  public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public Lifecycle getState() {
    return lifecycle;
  }

  /** The onboarding contract of this screen; null when the screen is not an onboarding node. */
  public ResultCodec getResultCodec() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The event follows super.onCreate, so observers see an activity whose creation has already
    // run; start and resume follow the same order.
    lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.handleEvent(LifecycleEvent.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
  }

  @Override
  protected void onPause() {
    // Downward events go out before the super call, so observers act while the activity is still
    // in its earlier state; stop and destroy follow the same order.
    lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycle.handleEvent(LifecycleEvent.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results the registry does not claim reach the default handler.
    if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}

/*
 * A stateless singleton called with each activity and its intent. Only ThemeActivityBase screens
 * whose result codec is non-null get a lifecycle observer; all others return untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Attaches the onboarding node tracking of a screen that is a node (has a contract): its lifecycle
 * reports the node resumed, and finished once the screen pauses while finishing.
 */
public final class DefaultActivityAttacher implements ActivityAttacher {
  public static final DefaultActivityAttacher INSTANCE = new DefaultActivityAttacher();

  private DefaultActivityAttacher() {}

  @Override
  public void attach(Activity activity, Intent intent) {
    if (!(activity instanceof ThemeActivityBase)) {
      return;
    }
    ThemeActivityBase screen = (ThemeActivityBase) activity;
    ResultCodec contract = screen.getResultCodec();
    if (contract != null) {
      // The observer receives the codec twice, once wrapped as a supplier, along with the launch
      // intent and an isFinishing check that is evaluated when asked rather than now.
      screen.getLifecycle().addObserver(
          new NodeEventListener2(() -> contract, intent, () -> activity.isFinishing(), contract));
    }
  }
}

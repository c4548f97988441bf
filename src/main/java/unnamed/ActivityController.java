/*
 * Holds the activity a controller works on, set once at construction.
 */
package unnamed;

import android.app.Activity;

/** The controller side of a flow activity: the activity whose buttons and callbacks it drives. */
public final class ActivityController {
  public final Activity activity;

  public ActivityController(Activity activity) {
    this.activity = activity;
  }
}

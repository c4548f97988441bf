/*
 * A callback that takes an activity together with an intent; each implementation decides what to
 * attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Attaches what a setup screen needs, from the intent that started it. */
public interface ActivityAttacher {
  void attach(Activity activity, Intent intent);
}

/*
 * Uses integer division, then clamps the result. A 600dp-wide screen gives 5, 360dp gives 3, and
 * 200dp gives 1, which is raised to 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** How many action buttons fit on the action bar: one per 120dp of width, from 2 to 5. */
public final class ActionBarPolicy {
  private ActionBarPolicy() {}

  public static int maxActionButtons(Context context) {
    Configuration config = context.getResources().getConfiguration();
    return Math.max(2, Math.min(5, config.screenWidthDp / 120));
  }
}

/*
 * Looks up a colour state list resource through the context, turning a missing resource into null
 * instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

/** Colour resources of the context's theme. */
public final class ColorResources {
  private ColorResources() {}

  /** The colour state list of the resource, or null when there is none. */
  public static ColorStateList getColorStateList(Context context, int resId) {
    try {
      // Resolves against the context's current theme; a missing id throws
      // Resources.NotFoundException, caught below.
      return context.getColorStateList(resId);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}

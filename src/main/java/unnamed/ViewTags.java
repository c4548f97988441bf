/*
 * Tags are stored and read under the one key KEY.
 */
package unnamed;

import android.view.View;

/** Reads the visual-element tag of a view (kept under the view tag key the app reserves for it). */
public final class ViewTags {
  /** View tag key of the element tag (resource id 2131362325, as PlatformBridge.setTagHolder uses). */
  static final int KEY = 2131362325;

  private ViewTags() {}

  public static Object tagOf(View view) {
    // Returns null when nothing was stored under KEY.
    return view.getTag(KEY);
  }
}

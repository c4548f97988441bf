/*
 * Cubic Bezier easing with control points (0, 0) and (0.2, 1), so it starts fast and slows into
 * the end.
 */
package unnamed;

import android.view.animation.PathInterpolator;

/** The material "linear out, slow in" easing curve. */
public final class LinearOutSlowInCurve extends PathInterpolator {
  public LinearOutSlowInCurve() {
    super(0f, 0f, 0.2f, 1f);
  }
}

/*
 * Cubic Bezier easing with control points (0.4, 0) and (0.2, 1).
 */
package unnamed;

import android.view.animation.PathInterpolator;

/** The material "fast out, slow in" easing curve. */
public final class FastOutSlowInCurve extends PathInterpolator {
  public FastOutSlowInCurve() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}

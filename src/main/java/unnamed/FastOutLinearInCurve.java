/*
 * Cubic Bezier easing with control points (0.4, 0) and (1, 1).
 */
package unnamed;

import android.view.animation.PathInterpolator;

/** The material "fast out, linear in" easing curve. */
public final class FastOutLinearInCurve extends PathInterpolator {
  public FastOutLinearInCurve() {
    super(0.4f, 0f, 1f, 1f);
  }
}

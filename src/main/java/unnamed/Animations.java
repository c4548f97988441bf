/*
 * Creates shared interpolator instances once when the class loads, and adds small numeric helpers
 * for animated values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Animations {
    public static final TimeInterpolator fastOutLinearInInterpolator;
    public static final TimeInterpolator fastOutSlowInInterpolator;
    public static final TimeInterpolator linearInterpolator;
    public static final TimeInterpolator linearOutSlowInInterpolator;

    static {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new FastOutSlowInCurve();
        fastOutLinearInInterpolator = new FastOutLinearInCurve();
        linearOutSlowInInterpolator = new LinearOutSlowInCurve();
        new DecelerateInterpolator();
    }

    /**
     * Rounds the interpolated step to the nearest int: lerpInt(10, 20, 0.25f) is 10 + round(2.5) =
     * 13, and an r outside 0..1 goes past a or b.
     */
    public static int lerpInt(int a, int b, float r) {
        return a + Math.round(r * (b - a));
    }

    public static float scaleFloat(float f, float f2) {
        return (f2 * (f + 0.0f)) + 0.0f;
    }
}

/*
 * Builds a GradientDrawable with a separate radius per corner and reports how uneven those radii
 * are.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * The rounded background of a material button: corner radii (top-left, top-right, bottom-right,
 * bottom-left) and its state; redrawn when the parents' elevation changes.
 */
public final class ButtonDrawable extends GradientDrawable {
  public final DrawableState drawableState = new DrawableState();
  private final float[] corners;

  public ButtonDrawable(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    corners = new float[] {topLeft, topRight, bottomRight, bottomLeft};
    // setCornerRadii takes an x and a y radius for each corner, so each value is doubled to give
    // circular corners, keeping the same clockwise order.
    setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
  }

  /** The difference between the largest and the smallest corner radius. */
  public float getSize() {
    // For example, corners 4, 8, 8, 4 give 8 - 4 = 4, and equal corners give 0.
    float min = corners[0];
    float max = corners[0];
    for (float c : corners) {
      min = Math.min(min, c);
      max = Math.max(max, c);
    }
    return max - min;
  }

  public void onElevationChanged() {
    invalidateSelf();
  }
}

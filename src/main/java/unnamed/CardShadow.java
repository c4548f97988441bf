/*
 * The static helpers read the layout holder's Radii value. updatePadding turns the shadow size and
 * corner radius into whole-pixel padding and adds the layout's content padding on top of it.
 */
package unnamed;

import android.graphics.Rect;

/** The elevated-card helpers of ElevatedFrameLayout: its padding from the shadow and its corner radius. */
public final class CardShadow {
  /** The card helper (ElevatedFrameLayout.OUTLINE_PROVIDER); kind 0 is the only one. */
  public CardShadow(int kind) {}

  public static float getRadiusY(LayoutHolder holder) {
    return ((Radii) holder.value).radius;
  }

  /**
   * Pads the layout by its shadow when it uses compat padding (none otherwise), on top of its own
   * content padding.
   */
  public static void updatePadding(LayoutHolder holder) {
    ElevatedFrameLayout layout = (ElevatedFrameLayout) holder.holder;
    // Both values stay 0 when isMeasured is false.
    int h = 0;
    int v = 0;
    if (holder.isMeasured()) {
      Radii background = (Radii) holder.value;
      // ceil rounds partial pixels up, so 3.2 becomes 4. With h of 4 and content.left of 8, the
      // left base padding is 12.
      h = (int) Math.ceil(Radii.horizontalPadding(background.shadowSize, background.radius, holder.isRound()));
      v = (int) Math.ceil(Radii.verticalPadding(background.shadowSize, background.radius, holder.isRound()));
    }
    layout.layoutPadding.set(h, v, h, v);
    Rect content = layout.shadowPadding;
    ElevatedFrameLayout.setBasePadding(layout, h + content.left, v + content.top, h + content.right, v + content.bottom);
  }
}

/*
 * Pairs a holder object with a mutable value slot; the two queries read flags of the holder as an
 * ElevatedFrameLayout.
 */
package unnamed;

/**
 * A holder and the value it keeps for it: for an ElevatedFrameLayout, the layout and its
 * rounded background (Radii); for an animation loop, its duration-scale listener.
 */
public final class LayoutHolder {
  public final Object holder;
  public Object value;

  public LayoutHolder(Object holder) {
    this.holder = holder;
  }

  /** The layout adds padding for its shadow (compat padding). */
  public boolean isMeasured() {
    return ((ElevatedFrameLayout) holder).useCompatPadding;
  }

  /** The layout keeps content clear of the rounded corners. */
  public boolean isRound() {
    return ((ElevatedFrameLayout) holder).preventCornerOverlap;
  }
}

/*
 * Mutable shared fields; themeConfig starts null and parentElevation starts at zero.
 */
package unnamed;

/** Shared state of a ButtonDrawable: its theme config and the summed elevation of its view's parents. */
public final class DrawableState {
  public ThemeConfig themeConfig;
  public float parentElevation;
}

/*
 * Keeps the drawable passed at construction and returns it unchanged from a(), so a() can return
 * null.
 */
package unnamed;

/** Holds the background drawable of a material button. */
public final class MaterialButtonHelper {
  private final ButtonDrawable drawable;

  public MaterialButtonHelper(ButtonDrawable drawable) {
    this.drawable = drawable;
  }

  /** The background drawable, null when the button has none. */
  public ButtonDrawable a() {
    return drawable;
  }
}

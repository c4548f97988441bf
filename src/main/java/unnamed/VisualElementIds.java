/*
 * Holds the constant id of the setup screen's root element.
 */
package unnamed;

/** Ids of the app's visual elements. */
public final class VisualElementIds {
  /** The root element of a setup screen. */
  public static final int ROOT = 213356;

  private VisualElementIds() {}
}

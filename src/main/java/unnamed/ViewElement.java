/*
 * Holds the element id read from a view's tag, or -1.
 */
package unnamed;

/** The visual element a view stands for: its tagged id, -1 when the view has no tag. */
public final class ViewElement {
  public final int id;

  ViewElement(int id) {
    this.id = id;
  }
}

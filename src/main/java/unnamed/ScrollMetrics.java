/*
 * An immutable value that carries one offset, set at construction and read through getOffset.
 */
package unnamed;

/** Where a choice list stands: the position of its first item in view. */
public final class ScrollMetrics {
  private final int offset;

  public ScrollMetrics(int offset) {
    this.offset = offset;
  }

  public int getOffset() {
    return offset;
  }
}

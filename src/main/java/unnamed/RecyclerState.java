/*
 * An immutable snapshot of the item count, set once at construction.
 */
package unnamed;

/** What a smooth scroller is told about the list at each step: its item count. */
public final class RecyclerState {
  public final int itemCount;

  public RecyclerState(int itemCount) {
    this.itemCount = itemCount;
  }
}

/*
 * Finds item views inside the RecyclerView's first child, which must be a ViewGroup; counts and
 * lookups read that group on every call.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** Lays out the item views of a RecyclerView; one item view per adapter position. */
public abstract class RecyclerLayoutManager {
  public final RecyclerView recyclerView;

  protected RecyclerLayoutManager(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  private ViewGroup items() {
    return (ViewGroup) recyclerView.getChildAt(0);
  }

  public final int getChildCount() {
    return items().getChildCount();
  }

  /** The item view at the position, null when there is none. */
  public final View O(int position) {
    // A negative position gives null without touching the group. ViewGroup.getChildAt also gives
    // null past the last child, so O(5) with 3 items is null.
    return position < 0 ? null : items().getChildAt(position);
  }
}

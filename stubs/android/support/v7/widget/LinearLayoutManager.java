// Stands in for the support-library LinearLayoutManager (outside library): the vertical layout of a
// RecyclerView, telling which item positions are in view.
package android.support.v7.widget;

import android.view.View;

import unnamed.RecyclerLayoutManager;

public class LinearLayoutManager extends RecyclerLayoutManager {
  public LinearLayoutManager(RecyclerView recyclerView) {
    super(recyclerView);
  }

  /** The last position whose item is wholly in view, -1 when none. */
  public int H() {
    return lastInView(true);
  }

  /** The last position whose item is at least partly in view, -1 when none. */
  public int I() {
    return lastInView(false);
  }

  private int lastInView(boolean whole) {
    int top = recyclerView.getScrollY();
    int bottom = top + recyclerView.getHeight();
    // The real LinearLayoutManager reports adapter positions and can also lay out horizontally,
    // but this stub returns child indexes and checks only vertical bounds against the scroll
    // offset.
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = O(i);
      boolean in = whole
          ? child.getTop() >= top && child.getBottom() <= bottom
          : child.getTop() < bottom && child.getBottom() > top;
      if (in) {
        return i;
      }
    }
    return -1;
  }
}

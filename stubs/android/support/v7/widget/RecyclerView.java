// Stands in for the support-library RecyclerView (outside library): a vertical list that scrolls;
// its item views are the children of its one inner list, placed by its layout manager.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.RecyclerLayoutManager;

public class RecyclerView extends ScrollView {
  /** The layout manager. */
  public RecyclerLayoutManager l;

  public RecyclerView(Context context) {
    super(context);
    LinearLayout items = new LinearLayout(context);
    items.setOrientation(LinearLayout.VERTICAL);
    addView(items);
    // This stub sets a layout manager itself, unlike the real RecyclerView, which has none until
    // one is set.
    l = new LinearLayoutManager(this);
  }
}

/*
 * Keeps the rows of a vertical container in step with an item list. addItem appends the item,
 * inflates and attaches its row, and registers an observer that rebinds that same row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Shows the items of a list, one row each, in a vertical container: a row is inflated from the
 * item's layout and bound to it, and bound again whenever the item reports a change. Hidden items
 * keep their row, gone.
 */
public final class ItemListAdapter {
  private final List<ListItem> items;
  private final LinearLayout container;

  public ItemListAdapter(List<ListItem> items, LinearLayout container) {
    this.items = items;
    this.container = container;
  }

  public void addItem(ListItem item) {
    items.add(item);
    // With attachToRoot false the row gets the container's layout params but is not added, so the
    // addView below adds it exactly once.
    View row = LayoutInflater.from(container.getContext()).inflate(item.getLayoutResource(), container, false);
    container.addView(row);
    item.setChangeObserver(() -> bind(item, row));
    bind(item, row);
  }

  private static void bind(ListItem item, View row) {
    item.e(row);
    // Hidden rows become GONE rather than INVISIBLE, so they take no space but stay in place for a
    // later rebind.
    row.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
  }
}

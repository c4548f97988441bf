/*
 * Interface of an item backed by a row: its layout resource, e for binding it to a view, its
 * visibility, and a hook for a change observer.
 */
package unnamed;

import android.view.View;

/** An item a choice list shows: its row layout, how it binds to its row, and its visibility. */
public interface ListItem {
  int getLayoutResource();

  void e(View view);

  boolean isVisible();

  /** The list sets this to be told when the item changes. */
  void setChangeObserver(Runnable observer);
}

/*
 * Callbacks an action mode calls to create its menu, prepare it, handle item clicks and finish.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
  boolean onCreateActionMode(ActionMode2 mode, Menu menu);

  boolean onActionItemClicked(ActionMode2 mode, MenuItem item);

  void onDestroyActionMode(ActionMode2 mode);

    public void onPrepareActionMode(ActionMode2 mode, Menu menu);
}

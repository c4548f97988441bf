/*
 * Each callback receives the SupportActionMode itself, so one callback can serve several modes;
 * create and item-click return a boolean, while destroy and prepare return nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback of a support action mode: destroyed (onDestroyActionMode), item clicked
 * (onActionItemClicked), created (onCreateActionMode), prepared (onPrepareActionMode).
 */
public interface SupportActionModeCallback {
  void onDestroyActionMode(SupportActionMode mode);

  boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

  boolean onCreateActionMode(SupportActionMode mode, Menu menu);

  void onPrepareActionMode(SupportActionMode mode, Menu menu);
}

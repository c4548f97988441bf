/*
 * Lets a support action mode drive a client's platform ActionMode.Callback. Every callback
 * converts the mode, menu or item into a platform-facing wrapper before calling the client. Mode
 * and menu wrappers come from the one SupportActionModeCallbackWrapper built in the constructor,
 * while a clicked item is wrapped anew each time.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A client's platform ActionMode.Callback driven by a support action mode: each call reaches the
 * client with the mode and menu seen as platform ones (the wrappers of
 * SupportActionModeCallbackWrapper, made once each).
 */
public final class ActionModeCallbackWrapper2 implements ActionModeCallback {
  public final Context context;
  public final ActionMode.Callback callback;
  private final SupportActionModeCallbackWrapper wrappers;

  public ActionModeCallbackWrapper2(Context context, ActionMode.Callback callback) {
    this.context = context;
    this.callback = callback;
    this.wrappers = new SupportActionModeCallbackWrapper(context, callback);
  }

  public ActionMode getActionMode(ActionMode2 mode) {
    // The mode must be a SupportActionMode, or this cast throws ClassCastException.
    return wrappers.getActionModeWrapper((SupportActionMode) mode);
  }

  public Menu getWrappedMenu(Menu menu) {
    return wrappers.getMenuWrapper(menu);
  }

  @Override
  public boolean onCreateActionMode(ActionMode2 mode, Menu menu) {
    return callback.onCreateActionMode(getActionMode(mode), getWrappedMenu(menu));
  }

  @Override
  public boolean onActionItemClicked(ActionMode2 mode, MenuItem item) {
    // The item must be a MenuItemData, or the cast throws before the client is called.
    return callback.onActionItemClicked(getActionMode(mode), new MenuItemWrapper(context, (MenuItemData) item));
  }

  @Override
  public void onDestroyActionMode(ActionMode2 mode) {
    callback.onDestroyActionMode(getActionMode(mode));
  }

  @Override
  public void onPrepareActionMode(ActionMode2 mode, Menu menu) {
    // The client's boolean answer is dropped, because this prepare callback returns void.
    callback.onPrepareActionMode(getActionMode(mode), getWrappedMenu(menu));
  }
}

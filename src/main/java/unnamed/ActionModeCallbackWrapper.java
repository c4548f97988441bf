/*
 * Forwards action-mode callbacks for an ActionMode2 to a wrapped callback, which every method
 * casts to ActionModeCallbackWrapper2. Each call converts the mode with getActionMode and passes
 * it, with a wrapped menu or menu item, to that wrapper's own callback. On destroy it then resets
 * the host ActionBarDelegate. On prepare it first requests insets on the host's subDecor and then
 * forwards.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionModeCallbackWrapper implements ActionModeCallback {

    public ActionModeCallbackWrapper(ActionBarDelegate actionBar, ActionModeCallback callback) {
        this.host = actionBar;
        this.wrapped = callback;
    }

    final ActionBarDelegate host;

    private final ActionModeCallback wrapped;

    @Override
    public final void onDestroyActionMode(ActionMode2 actionMode) {
        ActionModeCallbackWrapper2 wrapper2 = (ActionModeCallbackWrapper2) this.wrapped;
        ActionMode mode = wrapper2.getActionMode(actionMode);
        // The client callback runs before any host state is reset.
        wrapper2.callback.onDestroyActionMode(mode);
        ActionBarDelegate actionBar = this.host;
        View view;
        if (actionBar.actionModePopup != null) {
            view = actionBar.window.getDecorView();
            // Drops a queued showActionModePopup runnable so the popup does not appear after the
            // mode has ended.
            view.removeCallbacks(actionBar.showActionModePopup);
        }
        if (actionBar.actionModeView != null) {
            // Any running fade is ended first; the alpha-0 animation then replaces it in
            // fadeAnimation and gets an AnimatorListener built with this wrapper.
            actionBar.endOngoingFadeAnimation();
            ViewPropertyAnimatorCompat fadeOut = AccessibilityUtils.getViewHolder(actionBar.actionModeView);
            fadeOut.alpha(0.0F);
            actionBar.fadeAnimation = fadeOut;
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = actionBar.fadeAnimation;
            viewPropertyAnimatorCompat.setListener(new AnimatorListener(this));
        }
        // Cleared before insets are requested and updateActionModeState runs.
        actionBar.actionMode = null;
        view = actionBar.subDecor;
        int[] actionIds = AccessibilityUtils.sResourceIds;
        view.requestApplyInsets();
        actionBar.updateActionModeState();
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem item) {
        ActionModeCallbackWrapper2 wrapper2 = (ActionModeCallbackWrapper2) this.wrapped;
        ActionMode mode = wrapper2.getActionMode(actionMode);
        // The cast fails unless the item is a MenuItemData; the item is wrapped with the wrapper's
        // context.
        MenuItemWrapper menuItemWrapper2 = new MenuItemWrapper(wrapper2.context, (MenuItemData) item);
        return wrapper2.callback.onActionItemClicked(mode, menuItemWrapper2);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
        ActionModeCallbackWrapper2 wrapper2 = (ActionModeCallbackWrapper2) this.wrapped;
        ActionMode mode = wrapper2.getActionMode(actionMode);
        return wrapper2.callback.onCreateActionMode(mode, wrapper2.getWrappedMenu(menu));
    }

    @Override
    public final void onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
        View view = this.host.subDecor;
        int[] actionIds = AccessibilityUtils.sResourceIds;
        view.requestApplyInsets();
        ActionModeCallbackWrapper2 wrapper2 = (ActionModeCallbackWrapper2) this.wrapped;
        ActionMode mode = wrapper2.getActionMode(actionMode);
        wrapper2.callback.onPrepareActionMode(mode, wrapper2.getWrappedMenu(menu));
    }
}

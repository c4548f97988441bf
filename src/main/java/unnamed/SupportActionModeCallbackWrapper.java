/*
 * Adapts a platform ActionMode.Callback to SupportActionModeCallback and caches the wrappers it
 * builds. getActionModeWrapper finds or creates one ActionModeWrapper per support mode, kept in a
 * list and matched by identity. getMenuWrapper finds or creates one MenuWrapper per menu, kept in
 * a map keyed by the menu.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class SupportActionModeCallbackWrapper implements SupportActionModeCallback {
   public final Context context;
   public final ActionMode.Callback callback;
   /**
    * Holds the wrappers already made, one per support mode, and is searched linearly.
    */
   final ArrayList actionModes;
   /**
    * Maps each menu to its MenuWrapper, so the same support menu always gets the same wrapper.
    */
   final HashMap<Object, Object> menus;

   public SupportActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
      this.context = context;
      this.callback = callback;
      this.actionModes = new ArrayList();
      this.menus = new HashMap<>();
   }

   @Override
   public final void onDestroyActionMode(SupportActionMode mode) {
      throw null;
   }

   @Override
   public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
      throw null;
   }

   @Override
   public final boolean onCreateActionMode(SupportActionMode mode, Menu menu) {
      throw null;
   }

   @Override
   public final void onPrepareActionMode(SupportActionMode mode, Menu menu) {
      throw null;
   }

   public final ActionMode getActionModeWrapper(SupportActionMode mode) {
      ArrayList wrappers = this.actionModes;
      int index = 0;

      for(int size = wrappers.size(); index < size; ++index) {
         ActionModeWrapper existing = (ActionModeWrapper)wrappers.get(index);
         // Compares by reference, so a different mode object that is equal still gets its own
         // wrapper; null entries are skipped.
         if (existing != null && existing.mode == mode) {
            return existing;
         }
      }

      Context context = this.context;
      ActionModeWrapper wrapper = new ActionModeWrapper(context, mode);
      wrappers.add(wrapper);
      return wrapper;
   }

   public final Menu getMenuWrapper(Menu menu) {
      HashMap<Object, Object> menus = this.menus;
      // Looks up by the menu's equals and hashCode, and a miss creates and stores a new wrapper.
      Menu wrapped = (Menu)menus.get(menu);
      if (wrapped == null) {
         // The cast requires a SupportMenu, so any other Menu throws ClassCastException here and
         // nothing is cached.
         wrapped = new MenuWrapper(this.context, (SupportMenu)menu);
         menus.put(menu, wrapped);
      }

      return wrapped;
   }
}

package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class cn implements ck {
   public final Context b;
   public final ActionMode.Callback a;
   final ArrayList c;
   final HashMap<Object, Object> d;

   public cn(Context context, ActionMode.Callback callback) {
      this.b = context;
      this.a = callback;
      this.c = new ArrayList();
      this.d = new HashMap<>();
   }

   @Override
   public final void a(SupportActionMode mode) {
      throw null;
   }

   @Override
   public final boolean b(SupportActionMode mode, MenuItem item) {
      throw null;
   }

   @Override
   public final boolean c(SupportActionMode mode, Menu menu) {
      throw null;
   }

   @Override
   public final void d(SupportActionMode mode, Menu menu) {
      throw null;
   }

   public final ActionMode e(SupportActionMode mode) {
      ArrayList wrappers = this.c;
      int index = 0;

      for(int size = wrappers.size(); index < size; ++index) {
         ActionModeWrapper existing = (ActionModeWrapper)wrappers.get(index);
         if (existing != null && existing.mode == mode) {
            return existing;
         }
      }

      Context context = this.b;
      ActionModeWrapper wrapper = new ActionModeWrapper(context, mode);
      wrappers.add(wrapper);
      return wrapper;
   }

   public final Menu f(Menu menu) {
      HashMap<Object, Object> menus = this.d;
      Menu wrapped = (Menu)menus.get(menu);
      if (wrapped == null) {
         wrapped = new MenuWrapper(this.b, (SupportMenu)menu);
         menus.put(menu, wrapped);
      }

      return wrapped;
   }
}

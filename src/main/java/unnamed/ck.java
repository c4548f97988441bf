package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Callback of a support action mode: destroyed (a), item clicked (b), created (c), prepared (d). */
public interface ck {
  void a(SupportActionMode mode);

  boolean b(SupportActionMode mode, MenuItem item);

  boolean c(SupportActionMode mode, Menu menu);

  void d(SupportActionMode mode, Menu menu);
}

package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Callback of a support action mode: destroyed (a), item clicked (b), created (c), prepared (d). */
public interface ck {
  void a(cl mode);

  boolean b(cl mode, MenuItem item);

  boolean c(cl mode, Menu menu);

  void d(cl mode, Menu menu);
}

/*
 * Declares what a support action mode must provide: its title, subtitle and custom view, which it
 * both sets and returns, plus its menu, its inflater, invalidate and finish. setTitle and
 * setSubtitle each accept either text or a resource id.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** A support action mode: its title, subtitle, custom view and menu. */
public abstract class SupportActionMode extends ActionMode2 {
  public abstract void setTitle(CharSequence title);

  public abstract void setTitle(int resId);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setSubtitle(int resId);

  public abstract void setCustomView(View view);

  public abstract void invalidate();

  public abstract void finish();

  public abstract Menu getMenu();

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract View getCustomView();

  public abstract MenuInflater getMenuInflater();
}

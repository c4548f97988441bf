/*
 * Presents a support action mode as a platform ActionMode. Every setter and getter goes straight
 * to the wrapped mode, and only getMenu adds a wrapper of its own.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** A support action mode (mode) seen as a platform ActionMode; its menu is wrapped the same way. */
public final class ActionModeWrapper extends ActionMode {
  private final Context context;
  /**
   * Public, so code that holds this wrapper can reach the support mode it forwards to.
   */
  public final SupportActionMode mode;

  public ActionModeWrapper(Context context, SupportActionMode mode) {
    this.context = context;
    this.mode = mode;
  }

  @Override
  public void setTitle(CharSequence title) {
    mode.setTitle(title);
  }

  @Override
  public void setTitle(int resId) {
    mode.setTitle(resId);
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    mode.setSubtitle(subtitle);
  }

  @Override
  public void setSubtitle(int resId) {
    mode.setSubtitle(resId);
  }

  @Override
  public void setCustomView(View view) {
    mode.setCustomView(view);
  }

  @Override
  public void invalidate() {
    mode.invalidate();
  }

  @Override
  public void finish() {
    mode.finish();
  }

  @Override
  public Menu getMenu() {
    // A new MenuWrapper is built on every call, so repeated calls return different objects. The
    // mode's menu must be a SupportMenu, or the cast throws.
    return new MenuWrapper(context, (SupportMenu) mode.getMenu());
  }

  @Override
  public CharSequence getTitle() {
    return mode.getTitle();
  }

  @Override
  public CharSequence getSubtitle() {
    return mode.getSubtitle();
  }

  @Override
  public View getCustomView() {
    return mode.getCustomView();
  }

  @Override
  public MenuInflater getMenuInflater() {
    return mode.getMenuInflater();
  }
}

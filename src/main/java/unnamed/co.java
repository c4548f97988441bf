package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** A support action mode (b) seen as a platform ActionMode; its menu is wrapped the same way. */
public final class co extends ActionMode {
  private final Context a;
  public final SupportActionMode b;

  public co(Context context, SupportActionMode mode) {
    this.a = context;
    this.b = mode;
  }

  @Override
  public void setTitle(CharSequence title) {
    b.setTitle(title);
  }

  @Override
  public void setTitle(int resId) {
    b.setTitle(resId);
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    b.setSubtitle(subtitle);
  }

  @Override
  public void setSubtitle(int resId) {
    b.setSubtitle(resId);
  }

  @Override
  public void setCustomView(View view) {
    b.setCustomView(view);
  }

  @Override
  public void invalidate() {
    b.invalidate();
  }

  @Override
  public void finish() {
    b.finish();
  }

  @Override
  public Menu getMenu() {
    return new MenuWrapper(a, (SupportMenu) b.getMenu());
  }

  @Override
  public CharSequence getTitle() {
    return b.getTitle();
  }

  @Override
  public CharSequence getSubtitle() {
    return b.getSubtitle();
  }

  @Override
  public View getCustomView() {
    return b.getCustomView();
  }

  @Override
  public MenuInflater getMenuInflater() {
    return b.getMenuInflater();
  }
}

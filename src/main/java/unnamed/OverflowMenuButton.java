/*
 * An image button showing the platform's more icon; a click asks the presenter to show the
 * overflow menu unless a click listener already handled it.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The "more" button at the end of an action menu; a click opens the overflow menu. */
public final class OverflowMenuButton extends ImageView {
  private final ActionMenuPresenter presenter;

  public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    setImageResource(android.R.drawable.ic_menu_more);
    setClickable(true);
    setFocusable(true);
  }

  @Override
  public boolean performClick() {
    // super.performClick returns true only when an OnClickListener ran, and then the presenter is
    // skipped.
    if (super.performClick()) {
      return true;
    }
    // Plays the sound here because super plays one only when a listener handled the click.
    playSoundEffect(0);
    presenter.showOverflowMenu();
    return true;
  }
}

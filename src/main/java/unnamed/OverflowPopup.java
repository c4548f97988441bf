/*
 * An anchored popup tied to an ActionMenuPresenter; on dismissal it closes the presenter's menu
 * and clears the presenter's reference to itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OverflowPopup extends AnchoredPopupHelper {

	final ActionMenuPresenter owner;

	public OverflowPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchorView)
	{
		super(context, menu, anchorView, true);
		this.owner = presenter;
		// Gravity.END
		this.gravity = 8388613;
		setCallback(this.owner.actionClickListener);
	}

	@Override
	public final void onDismissed()
	{
		ActionMenuPresenter presenter = this.owner;
		MenuBuilder menu = presenter.menu;
		if (menu != null)
			menu.close();
		// Runs after the menu is closed and before the base dismissal.
		presenter.overflowPopup = null;
		super.onDismissed();
	}
}

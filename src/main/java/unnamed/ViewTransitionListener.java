/*
 * Animation callbacks for an ActionBarDelegate's action mode view: on start it makes the view
 * visible and asks a View parent to reapply insets; on end it restores full alpha and releases the
 * delegate's fade animation.
 */
package unnamed;

import android.view.View;

final class ViewTransitionListener extends AnimationListenerAdapter {
    final ActionBarDelegate owner;

    public ViewTransitionListener(ActionBarDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarDelegate owner = this.owner;
        owner.actionModeView.setAlpha(1.0f);
        owner.fadeAnimation.setListener(null);
        owner.fadeAnimation = null;
    }

    @Override
    public final void onAnimationStart() {
        ActionBarDelegate owner = this.owner;
        // The view is visible while it fades.
        owner.actionModeView.setVisibility(View.VISIBLE);
        if (owner.actionModeView.getParent() instanceof View) {
            View parent = (View) owner.actionModeView.getParent();
            parent.requestApplyInsets();
        }
    }
}

/*
 * Listener for the action mode bar's fade-in: at the start it makes the bar visible, and at the
 * end it fixes alpha at 1 and clears the stored animation.
 */
package unnamed;

public final class ActionModeFadeInListener extends ViewAnimationListener {
   final ActionModePopupShower shower;

   public ActionModeFadeInListener(ActionModePopupShower outer) {
      super();
      this.shower = outer;
   }

   @Override
   public final void onEnd() {
      // host is always an ActionBarDelegate, because ActionModePopupShower's only constructor
      // takes one.
      ActionBarDelegate delegate = (ActionBarDelegate)this.shower.host;
      delegate.actionModeView.setAlpha(1.0F);
      delegate.fadeAnimation.setListener(null);
      delegate.fadeAnimation = null;
   }

   @Override
   public final void onStart() {
      ((ActionBarDelegate)this.shower.host).actionModeView.setVisibility(0);
   }
}

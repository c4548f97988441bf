package unnamed;

public final class bj extends ViewAnimationListener {
   final z a;

   public bj(z outer) {
      super();
      this.a = outer;
   }

   @Override
   public final void onEnd() {
      ActionBarDelegate delegate = (ActionBarDelegate)this.a.a;
      delegate.actionModeView.setAlpha(1.0F);
      delegate.fadeAnimation.setListener(null);
      delegate.fadeAnimation = null;
   }

   @Override
   public final void onStart() {
      ((ActionBarDelegate)this.a.a).actionModeView.setVisibility(0);
   }
}

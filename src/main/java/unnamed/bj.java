package unnamed;

public final class bj extends qr {
   final z a;

   public bj(z outer) {
      super();
      this.a = outer;
   }

   @Override
   public final void a() {
      ActionBarDelegate delegate = (ActionBarDelegate)this.a.a;
      delegate.actionModeView.setAlpha(1.0F);
      delegate.fadeAnimation.setListener(null);
      delegate.fadeAnimation = null;
   }

   @Override
   public final void b() {
      ((ActionBarDelegate)this.a.a).actionModeView.setVisibility(0);
   }
}

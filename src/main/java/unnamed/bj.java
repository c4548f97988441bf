package unnamed;

public final class bj extends qr {
   final z a;

   public bj(z outer) {
      super();
      this.a = outer;
   }

   @Override
   public final void a() {
      bv delegate = (bv)this.a.a;
      delegate.p.setAlpha(1.0F);
      delegate.K.C(null);
      delegate.K = null;
   }

   @Override
   public final void b() {
      ((bv)this.a.a).p.setVisibility(0);
   }
}

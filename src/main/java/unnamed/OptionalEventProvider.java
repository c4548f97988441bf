/*
 * Resolves a BackgroundExecutor2. The holder must be a DelegateFactory whose instance is a
 * BindingSource: a present value is returned, otherwise the fallback provider's get() is used.
 * get() calls getOrDefault() for any mode, and both branches of getOrDefault() do the same lookup.
 */
package unnamed;

public final class OptionalEventProvider implements DelegateProvider {
   private final Provider holder;
   private final Provider fallback;

   private final int mode;

   public OptionalEventProvider(Provider fallback, Provider holder, int by) {
      this.mode = by;
      this.fallback = fallback;
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.mode != 0 ? this.getOrDefault() : this.getOrDefault();
   }

   // both modes resolve the same way: the bound value if present, else the fallback provider
   public final BackgroundExecutor2 getOrDefault() {
      int i = this.mode;
      Provider e = this.holder;
      if (i != 0) {
         BindingSource t5 = (BindingSource)((DelegateFactory)e).instance;
         BackgroundExecutor2 b;
         if (t5.isPresent()) {
            b = (BackgroundExecutor2)t5.get();
         } else {
            Provider d = this.fallback;
            b = (BackgroundExecutor2)d.get();
         }
         // getClass() works as a null check: a null from either source throws NullPointerException
         // here rather than later.
         b.getClass();
         return b;
      } else {
         BindingSource g = (BindingSource)((DelegateFactory)e).instance;
         BackgroundExecutor2 s;
         if (g.isPresent()) {
            s = (BackgroundExecutor2)g.get();
         } else {
            Provider s4 = this.fallback;
            s = (BackgroundExecutor2)s4.get();
         }
         s.getClass();
         return s;
      }
   }
}

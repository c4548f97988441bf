/*
 * Builds one of eight kinds of object from three providers, chosen by the caseIndex fixed at
 * construction. Every get() resolves the providers it needs and constructs a new object. Several
 * cases cast a provider to a concrete type (OptionalEventProvider, CacheStore, ContextProvider,
 * DelegateFactory, MapFactory). A factory therefore works only with providers that match its case;
 * a mismatch throws ClassCastException from get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ProviderFactory implements DelegateProvider {
   private final Provider thirdProvider;
   private final Provider firstProvider;
   private final Provider secondProvider;

   public ProviderFactory(Provider first, Provider second, Provider third, int by) {
      this.caseIndex = by;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   @Override
   public final Object get() {
      switch (this.caseIndex) {
         // Cases 0 and 1 build the same way. firstProvider's executor is run through the
         // CacheStore held in thirdProvider, then paired with secondProvider, which stays
         // unresolved.
         case 0:
            Provider m = this.thirdProvider;
            Provider n = this.firstProvider;
            BackgroundExecutor2 baseExecutor = ((OptionalEventProvider)n).getOrDefault();
            BackgroundExecutor2 m2 = (BackgroundExecutor2) ((CacheStore)m).get().resolve(baseExecutor);
            Provider o = this.secondProvider;
            return new ExecutorBoundProvider(m2, o);
         case 1:
            Provider p = this.thirdProvider;
            Provider c = this.firstProvider;
            BackgroundExecutor2 q = ((OptionalEventProvider)c).getOrDefault();
            BackgroundExecutor2 r = (BackgroundExecutor2) ((CacheStore)p).get().resolve(q);
            Provider s = this.secondProvider;
            return new ExecutorBoundProvider(r, s);
         // secondProvider must be a ContextProvider and thirdProvider must yield a
         // ListeningExecutorService; firstProvider is handed over unresolved.
         case 2:
            Provider d = this.thirdProvider;
            Context cContext = ((ContextProvider)this.secondProvider).get();
            ListeningExecutorService eConfig = (ListeningExecutorService)d.get();
            Provider top = this.firstProvider;
            return new ContextBoundService(cContext, top, eConfig);
         case 3:
            // Case 3 resolves all three providers now; case 4 resolves two and passes
            // secondProvider on unresolved.
            BatchConfig b = (BatchConfig)this.thirdProvider.get();
            TimeSource timeSource = (TimeSource)this.firstProvider.get();
            BuildInfo s2 = ((BuildInfoProvider)this.secondProvider).get();
            return new ChoiceEngineHelper(b, timeSource, s2);
         case 4:
            BackgroundExecutor2 executor = (BackgroundExecutor2)this.thirdProvider.get();
            TimeSource clock = (TimeSource)this.firstProvider.get();
            Provider s5 = this.secondProvider;
            return new BackgroundHost(executor, clock, s5);
         case 5:
            // thirdProvider is wrapped by ScopedProvider.lazy and not resolved here.
            // secondProvider's Executor is fetched immediately.
            Object r2 = ((DelegateFactory)this.firstProvider).instance;
            Provider s3 = this.thirdProvider;
            Provider n3 = this.secondProvider;
            ValueProvider d2 = ScopedProvider.lazy(s3);
            BindingSource set = (BindingSource)r2;
            Executor cExecutor2 = (Executor)n3.get();
            return new DeferredInitializer(d2, set, cExecutor2);
         case 6:
            Executor cb = (Executor)this.thirdProvider.get();
            TraceConfig cc = (TraceConfig)this.firstProvider.get();
            BuildFlags buildFlags = (BuildFlags)this.secondProvider.get();
            return new DefaultTracer(0);
         default:
            // Any caseIndex outside 0 to 6 lands here. thirdProvider's DelegateFactory instance
            // must be a Map, secondProvider a ContextBinding and firstProvider a MapFactory.
            Object r5 = ((DelegateFactory)this.thirdProvider).instance;
            Application s55 = ((ContextBinding)this.secondProvider).get();
            Map map = (Map)r5;
            Provider setSource = this.firstProvider;
            return new ChoiceDispatcher(s55, ((MapFactory)setSource).contributions, map);
      }
   }

   // the overloads below differ only in argument order; the trailing array selects which order is used
   public ProviderFactory(Provider second, Provider first, Provider third, int by, char[] marker) {
      // Example: new ProviderFactory(a, b, c, 2, new char[0]) stores a as secondProvider, b as
      // firstProvider and c as thirdProvider. The array's contents are never read.
      this.caseIndex = by;
      this.secondProvider = second;
      this.firstProvider = first;
      this.thirdProvider = third;
   }

   public ProviderFactory(Provider third, Provider first, Provider second, int by, float[] marker) {
      this.caseIndex = by;
      this.thirdProvider = third;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   public ProviderFactory(Provider second, Provider third, Provider first, int by, byte[][] marker) {
      this.caseIndex = by;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.firstProvider = first;
   }

   private final int caseIndex;
}

/*
 * Thread factory that wraps each Runnable in a DeferredCallback carrying the Logger2, the
 * StrictMode ThreadPolicy builder and the constant 9. The delegate factory then creates the actual
 * thread around that wrapper.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public final class PolicyThreadFactory implements ThreadFactory {
   public final StrictMode.ThreadPolicy.Builder policyBuilder;
   public final Logger2 writer;
   public final ThreadFactory delegate;

   public PolicyThreadFactory(Logger2 writer, ThreadFactory delegate, StrictMode.ThreadPolicy.Builder policyBuilder) {
      this.writer = writer;
      this.delegate = delegate;
      this.policyBuilder = policyBuilder;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      DeferredCallback wrapped = new DeferredCallback(this.writer, this.policyBuilder, runnable, 9);
      // The delegate only ever sees the wrapper, never the original runnable.
      return this.delegate.newThread((Runnable)wrapped);
   }
}

/*
 * Shared state for a transmitter: a context, three lazy providers, a volatile reference count, a
 * listener list, a lock object and a cached future, all public for callers to manage.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TransmitterState {
  public final Context context;

  public final LazyProvider blockingProvider;
  public final LazyProvider scheduledProvider;
  public final LazyProvider lightweightProvider;

  public volatile int refCount = 0;
  /**
   * Copy-on-write lets the listeners be iterated while others are being added.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final Object lock = new Object();

  public volatile ListenableFuture cachedFuture = null;

  public TransmitterState(Context context, LazyProvider blockingProvider, LazyProvider scheduledProvider, LazyProvider lightweightProvider) {
    this.context = context;
    this.blockingProvider = blockingProvider;
    this.scheduledProvider = scheduledProvider;
    this.lightweightProvider = lightweightProvider;
  }
}

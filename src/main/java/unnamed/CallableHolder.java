/*
 * Run as a listener, it clears both references so they can be collected. The fields are volatile
 * so that trials on other threads see them cleared.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the callable and executor of a Retrier's trials. It runs as a listener of the overall
 * result and then lets both go, so later trials just mirror that result.
 */
public final class CallableHolder implements Runnable {
  public volatile Object callable;
  public volatile Object executor;

  public CallableHolder(AsyncCallable callable, Executor executor, int unusedKind) {
    this.callable = callable;
    this.executor = executor;
  }

  @Override
  public void run() {
    callable = null;
    executor = null;
  }
}

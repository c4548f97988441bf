/*
 * A per-thread queue marks a thread as being inside execute. The outermost call runs its command,
 * then drains any commands queued meanwhile in FIFO order.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs commands through its delegate, but queues commands submitted from inside a running one
 * until it returns, so long chains of retries do not grow the stack.
 */
public final class DirectExecutorWrapper implements Executor {
  private final Executor delegate;
  private final ThreadLocal<ArrayDeque<Runnable>> pending = new ThreadLocal<>();

  public DirectExecutorWrapper(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    ArrayDeque<Runnable> queue = pending.get();
    // A nested call on the same thread only enqueues its command and returns before that command
    // has run.
    if (queue != null) {
      queue.add(command);
      return;
    }
    queue = new ArrayDeque<>();
    pending.set(queue);
    try {
      delegate.execute(command);
      Runnable next;
      while ((next = queue.poll()) != null) {
        delegate.execute(next);
      }
    } finally {
      // Removed in finally, so an exception still leaves the thread outside execute. Commands
      // still waiting in the queue at that point are not run.
      pending.remove();
    }
  }
}

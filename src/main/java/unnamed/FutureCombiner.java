/*
 * The constructor copies the inputs into a list that is shared with the CombinedFuture. call
 * attaches a listener to every input and counts down; at zero, the combiner runs as a
 * TrustedFutureTask on the executor and the combined future follows that task. With
 * allMustSucceed, each listener checks its input first, and a failure or cancellation completes
 * the combined future early. whenAllDone then finds it done and skips the combiner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a combining task once every input future is done. When all inputs must succeed, the first
 * failed or cancelled input fails the result at once; otherwise the task runs after all inputs,
 * failed ones included.
 */
public final class FutureCombiner {
  private final boolean allMustSucceed;
  private final List<ListenableFuture<?>> futures = new ArrayList<>();

  public FutureCombiner(boolean allMustSucceed, Iterable<? extends ListenableFuture<?>> futures) {
    this.allMustSucceed = allMustSucceed;
    for (ListenableFuture<?> future : futures) {
      this.futures.add(future);
    }
  }

  public <C> ListenableFuture<C> call(Callable<C> combiner, Executor executor) {
    CombinedFuture<C> combined = new CombinedFuture<>(futures);
    // One count per input. Example: three inputs need three listener calls before whenAllDone
    // runs.
    AtomicInteger remaining = new AtomicInteger(futures.size());
    Runnable whenAllDone = () -> {
      // Already done means an input failed fast or the result was cancelled, so the combiner must
      // not run.
      if (combined.isDone()) {
        return;
      }
      TrustedFutureTask<C> task = new TrustedFutureTask<>(combiner);
      // The combined future is tied to the task before the task is submitted, so the combiner's
      // outcome becomes the combined result.
      combined.setFuture(task);
      AbstractFuture.failOnRejection(executor, task).execute(task);
    };
    for (ListenableFuture<?> input : futures) {
      // DirectExecutor runs the check on the thread that completes the input.
      input.addListener(() -> {
        if (allMustSucceed) {
          // The failure is checked before the count goes down. That way the last input's failure
          // completes the result before whenAllDone could start the combiner.
          failFast(input, combined);
        }
        if (remaining.decrementAndGet() == 0) {
          whenAllDone.run();
        }
      }, DirectExecutor.INSTANCE);
    }
    // With no inputs, no listener ever fires, so the combiner is started here directly.
    if (futures.isEmpty()) {
      whenAllDone.run();
    }
    return combined;
  }

  /**
   * The runnable becomes a callable that returns null, so the combined value is null.
   */
  public ListenableFuture<?> run(Runnable combiner, Executor executor) {
    return call(Executors.callable(combiner, null), executor);
  }

  private static void failFast(ListenableFuture<?> input, CombinedFuture<?> combined) {
    try {
      // The input is already done, so this does not wait. A successful value is discarded.
      CommonUtils.getUninterruptibly(input);
    } catch (ExecutionException e) {
      // The cause is unwrapped so the combined result fails with the input's own exception.
      combined.setException(e.getCause());
    } catch (CancellationException e) {
      combined.cancel(false);
    }
  }

  /** The combined result; cancelling it cancels the inputs. */
  private static final class CombinedFuture<C> extends AbstractFuture<C> {
    private final List<ListenableFuture<?>> inputs;

    CombinedFuture(List<ListenableFuture<?>> inputs) {
      this.inputs = inputs;
    }

    @Override
    protected void afterDone() {
      for (ListenableFuture<?> input : inputs) {
        propagateCancellationTo(input);
      }
    }
  }
}

/*
 * Completes once every input has finished. Each input's listener stores its value at its own index
 * of a shared array and counts down, and the last listener publishes the array as an unmodifiable
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The list of its inputs' values, in input order. When all must succeed, the first failure or
 * cancellation completes it; otherwise failed inputs give null entries.
 */
public final class ListFuture<V> extends AbstractFuture<List<V>> {
  private final List<ListenableFuture<? extends V>> inputs = new ArrayList<>();

  public ListFuture(Iterable<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
    for (ListenableFuture<? extends V> future : futures) {
      inputs.add(future);
    }
    Object[] values = new Object[inputs.size()];
    // The count starts at the full size before any listener is added, so an input that is already
    // done, whose listener runs at once, cannot bring it to zero early.
    AtomicInteger remaining = new AtomicInteger(values.length);
    for (int i = 0; i < values.length; i++) {
      int index = i;
      ListenableFuture<? extends V> input = inputs.get(i);
      input.addListener(() -> {
        try {
          values[index] = CommonUtils.getUninterruptibly(input);
        } catch (ExecutionException e) {
          // When failures are allowed the slot stays null; inputs [a, b, c] with b failing give
          // [va, null, vc].
          if (allMustSucceed) {
            setException(e.getCause());
          }
        } catch (CancellationException e) {
          if (allMustSucceed) {
            cancel(false);
          }
        }
        if (remaining.decrementAndGet() == 0) {
          set((List<V>) Collections.unmodifiableList(Arrays.asList(values)));
        }
      }, DirectExecutor.INSTANCE);
    }
    // With no inputs no listener ever fires, so the empty list is set here instead.
    if (values.length == 0) {
      set(Collections.emptyList());
    }
  }

  @Override
  protected void afterDone() {
    for (ListenableFuture<? extends V> input : inputs) {
      propagateCancellationTo(input);
    }
  }
}

/*
 * Checks the future helpers in WizardUtils with SettableFutures that the test completes by hand.
 * withTimeout fails its result with TimeoutException when the input has not finished in time.
 * addCallback delivers a cancellation to onFailure. combineFuturesVarargs runs its action once,
 * after every input has finished, whether the input succeeded or failed. DirectExecutor runs
 * callbacks on the completing thread, so each assertion can follow the completing call directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The future helpers the flow and the receivers wait with: timeouts, callbacks, waiting for all. */
public class WizardUtilsFuturesTest {

  @Test
  public void timeoutFailsAFutureThatNeverCompletes() throws Exception {
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    SettableFuture<Object> never = new SettableFuture<>();
    // A 50 ms timer runs on the scheduler; the 5 s get below only bounds the test.
    ListenableFuture timed = WizardUtils.withTimeout(never, 50, TimeUnit.MILLISECONDS, scheduler);
    try {
      timed.get(5, TimeUnit.SECONDS);
      fail("expected the timeout");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof TimeoutException);
    } finally {
      // Stops the scheduler thread, which would otherwise outlive the test.
      scheduler.shutdownNow();
    }
  }

  @Test
  public void cancellationReachesTheCallbackAsAFailure() {
    SettableFuture<Object> future = new SettableFuture<>();
    List<Throwable> failures = new ArrayList<>();
    WizardUtils.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        fail("a cancelled future has no result");
      }

      @Override
      public void onFailure(Throwable t) {
        failures.add(t);
      }
    }, DirectExecutor.INSTANCE);
    // With DirectExecutor, the callback has already run when cancel returns.
    future.cancel(false);
    assertEquals(1, failures.size());
    assertTrue(failures.get(0) instanceof CancellationException);
  }

  @Test
  public void combinedFuturesRunOnceAfterEveryInputIncludingAFailedOne() {
    SettableFuture<Object> first = new SettableFuture<>();
    SettableFuture<Object> failing = new SettableFuture<>();
    AtomicInteger runs = new AtomicInteger();
    // run takes the action and the executor that runs it.
    WizardUtils.combineFuturesVarargs(first, failing).run(runs::incrementAndGet, DirectExecutor.INSTANCE);
    failing.setException(new IllegalStateException("no reply"));
    // A failed input alone does not trigger the action, because first is still pending.
    assertEquals(0, runs.get());
    first.set("done");
    // Exactly once, after the last input finishes, even though one input failed.
    assertEquals(1, runs.get());
  }
}

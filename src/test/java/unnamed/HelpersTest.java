/*
 * Pins down the small helpers the jobs rest on. These are the string builders for log messages,
 * FutureBuilders.future, which turns a coroutine block into a ListenableFuture, and
 * Checks.launch/launchTask, which start a block by start mode. The blocks are Java lambdas that
 * take the scope and a continuation. Scopes come from DelayHelper.createScope over an
 * ExecutorDispatcher, so each test decides where dispatched work runs: a real single thread for
 * the future test and a plain queue for the launch test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The rules of the helpers the jobs rest on: message order, empty input, how blocks start and fail. */
public class HelpersTest {

  /**
   * concatInts(-1, 1, a, b) gives a + 1 + b + -1: the second int follows the first label and the
   * first int follows the second label.
   */
  @Test
  public void concatHelpersPutEachLabelBeforeItsValue() {
    // DseFlowControlActivity.onActivityResult passes (resultCode, requestCode, ...).
    assertEquals("onActivityResult requestCode:1 resultCode:-1",
        CustomTabsCallback.concatInts(-1, 1, "onActivityResult requestCode:", " resultCode:"));
    assertEquals("onArticleResult: 0", CustomTabsCallback.concatInt(0, "onArticleResult: "));
    assertEquals("query result: false", CustomTabsCallback.concatBoolean(false, "query result: "));
    // joinToString separates items with a comma and a space in list order, and an empty list gives
    // the empty string.
    assertEquals("b, a", CustomTabsCallback.joinToString(Arrays.asList("b", "a")));
    assertEquals("", CustomTabsCallback.joinToString(Collections.emptyList()));
  }

  @Test
  public void aFutureFailsWithItsBlocksFailureAndCancellingItCancelsTheBlock() throws Exception {
    // One worker thread runs both blocks; shutdownNow in finally stops the delayed block if the
    // cancel does not.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      // The block throws at once, and the future must hand that exception out as the cause of
      // ExecutionException.
      ListenableFuture failing = FutureBuilders.future(scopeOn(executor), (s, c) -> {
        throw new IllegalStateException("no reply");
      });
      try {
        failing.get(5, TimeUnit.SECONDS);
        fail("expected the block's failure");
      } catch (ExecutionException e) {
        assertEquals("no reply", e.getCause().getMessage());
      }

      // A new scope: the failure above cancelled the first one, as a failing child does.
      AtomicReference<Job> running = new AtomicReference<>();
      // This block records its own Job and then suspends in a 60 s delay, so it is still running
      // when it is cancelled.
      ListenableFuture waiting = FutureBuilders.future(scopeOn(executor), (s, c) -> {
        running.set(JobKt.getJob(((CoroutineScope) s).getCoroutineContext()));
        return DelayHelper.delay(60_000L, (kotlin.coroutines.Continuation) c);
      });
      // Waits up to 1 s (100 x 10 ms) for the block to start on the worker.
      for (int i = 0; i < 100 && running.get() == null; i++) {
        Thread.sleep(10);
      }
      waiting.cancel(true);
      // Cancelling the future must reach the block's Job, not only the future.
      assertTrue(running.get().isCancelled());
    } finally {
      executor.shutdownNow();
    }
  }

  @Test
  public void launchStartsAtOnceOnlyWhenUndispatched() {
    Queue<Runnable> dispatched = new ArrayDeque<>();
    // dispatched::add is the executor, so a dispatched start only queues the block, and nothing
    // runs until the loop below.
    CoroutineScope scope = scopeOn(dispatched::add);
    AtomicInteger runs = new AtomicInteger();
    // A raw Function2 lets Java pass the block; returning Unit.INSTANCE ends it without
    // suspending.
    Function2<Object, Object, Object> block = (s, c) -> {
      runs.incrementAndGet();
      return Unit.INSTANCE;
    };

    // Start mode 4 (UNDISPATCHED, as OnboardingSupplier passes it) runs the block in the caller.
    Checks.launch(scope, EmptyCoroutineContext.INSTANCE, 4, block);
    assertEquals(1, runs.get());
    // Mode 1, and the defaulted form the flow activity uses, wait for the dispatcher.
    Checks.launch(scope, EmptyCoroutineContext.INSTANCE, 1, block);
    // The null context and mode 0 are left to the defaulted form, which starts dispatched, so this
    // block only queues.
    Checks.launchTask(scope, null, 0, block, 3);
    assertEquals(1, runs.get());
    // Two starts are queued, one from each of the last two calls.
    assertEquals(2, dispatched.size());
    // Running the queue on this thread completes both blocks, which brings runs from 1 to 3.
    while (!dispatched.isEmpty()) {
      dispatched.poll().run();
    }
    assertEquals(3, runs.get());
  }

  /** A scope as the app makes them: a job over an executor's dispatcher. */
  private static CoroutineScope scopeOn(java.util.concurrent.Executor executor) {
    // Each call makes a new Job, so a failure that cancels one scope leaves the next one
    // untouched.
    return DelayHelper.createScope(new ExecutorDispatcher(executor));
  }
}

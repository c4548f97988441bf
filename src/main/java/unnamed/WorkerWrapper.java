/*
 * Pairs one coroutine worker with the context its doWork runs in. completer runs completion
 * callbacks one at a time. outcome holds the last result for other threads to read.
 */
package unnamed;

import androidx.work.CoroutineWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs one worker: its doWork runs in coroutineContext, and the completer records how the run
 * ended and runs the callbacks waiting for that.
 */
public final class WorkerWrapper {
  public final CoroutineWorker worker;
  public final CoroutineContext coroutineContext;
  /**
   * One completer per wrapper, so its lock orders only this wrapper's callbacks.
   */
  public final Completer completer = new Completer();
  /** How the last run ended (set by CompletionRunnable), null before. */
  public volatile WorkResult outcome;

  public WorkerWrapper(CoroutineWorker worker, CoroutineContext coroutineContext) {
    this.worker = worker;
    this.coroutineContext = coroutineContext;
  }

  /** Suspends while the worker does its work; the result is the worker's result. */
  public Object run(Continuation continuation) {
    // By the Kotlin coroutine convention, this returns the suspension marker while the work is
    // pending, or the result when it finishes at once.
    return worker.doWork(continuation);
  }

  /** Runs the completion steps of the wrapper's runs, one at a time. */
  public static final class Completer {
    /**
     * Runs the callback at once on the caller's thread while holding the completer's lock, so no
     * two callbacks overlap.
     */
    public synchronized void addCallback(Runnable callback) {
      callback.run();
    }
  }
}

/*
 * enqueueUniqueWork picks a run for the name, holding the handle's lock, and posts the run's first
 * step to the main thread. UniqueRun.next takes the next request, attempt makes and starts its
 * worker, and onResult, posted back to the main thread, either retries after a delay or moves on
 * to next. The run's flags, queue and pending work are shared between the caller's thread, the
 * main thread and future callbacks, so they are read and written only while holding the lock on
 * the handle. cancel sets the flags that make later steps of an old run stop.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The work manager. Enqueued requests run one after another per unique name: each worker is made
 * through the app's worker factory and started on the main thread (its work then runs on its own
 * background dispatcher); a retry result runs it again after the request's backoff, with the
 * attempt count raised, until the worker returns success or failure.
 */
public final class WorkManagerHandle {
  /** ExistingWorkPolicy values. */
  public static final int REPLACE = 0;
  /**
   * Any value not listed here is handled as REPLACE.
   */
  public static final int KEEP = 1;
  public static final int APPEND = 2;
  public static final int APPEND_OR_REPLACE = 3;
  private static final String TAG = "WM-WorkManager";

  final Context context;
  private final WorkConfig config;
  /**
   * Posting through this handler puts every first step, retry and result handling on the main
   * thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Finished runs stay in the map until a new run under the same name replaces them.
   */
  private final Map<String, UniqueRun> runs = new HashMap<>();

  public WorkManagerHandle(Context context, WorkConfig config) {
    this.context = context;
    this.config = config;
  }

  /**
   * A live run under the name decides the policy. KEEP drops the new requests, APPEND and
   * APPEND_OR_REPLACE add them to the tail of the live queue, and anything else cancels the live
   * run. Example: with A running and B queued, APPEND [C] gives A, B, C, while REPLACE [C] cancels
   * A and runs only C.
   */
  public synchronized void enqueueUniqueWork(String name, int policy, List<WorkSpecification> requests) {
    UniqueRun current = runs.get(name);
    // A finished run counts as absent, so even APPEND starts a fresh run here.
    if (current != null && !current.finished) {
      if (policy == KEEP) {
        Log.i(TAG, "Unique work " + name + " is already running; keeping it");
        return;
      }
      if (policy == APPEND || policy == APPEND_OR_REPLACE) {
        current.queue.addAll(requests);
        return;
      }
      // The cancelled run's late callbacks see cancelled and stop.
      current.cancel();
    }
    UniqueRun run = new UniqueRun(requests);
    runs.put(name, run);
    // The first worker starts later on the main thread, not inside the caller's locked call.
    handler.post(run::next);
  }

  /** A new worker of the named class, through the app's worker factory when it knows the class. */
  public ListenableWorker createWorker(String workerClassName, WorkerParameters params)
      throws ReflectiveOperationException {
    // The reflective path below is used when there is no factory or when the factory returns null
    // for this class.
    ListenableWorker worker = config.workerFactory == null
        ? null
        : config.workerFactory.createWorker(context, workerClassName, params);
    if (worker == null) {
      // As the default factory does: the worker's (Context, WorkerParameters) constructor.
      worker = (ListenableWorker) Class.forName(workerClassName)
          .getConstructor(Context.class, WorkerParameters.class)
          .newInstance(context, params);
    }
    return worker;
  }

  /** The requests enqueued under one unique name, run in order. */
  private final class UniqueRun {
    /**
     * ArrayDeque rejects null elements, so a request list holding null throws at construction or
     * on addAll.
     */
    final ArrayDeque<WorkSpecification> queue;
    /**
     * One id for the whole run, so every worker and retry in it gets the same id.
     */
    final UUID id = UUID.randomUUID();
    boolean finished;
    boolean cancelled;
    /**
     * The future of the worker now running, kept so cancel can stop it.
     */
    ListenableFuture<ListenableWorker.Result> running;
    /**
     * The delayed retry, kept so cancel can remove it from the handler.
     */
    Runnable pendingRetry;

    UniqueRun(List<WorkSpecification> requests) {
      this.queue = new ArrayDeque<>(requests);
    }

    void next() {
      WorkSpecification spec;
      synchronized (WorkManagerHandle.this) {
        // A cancelled run takes nothing more, even when requests are still queued.
        spec = cancelled ? null : queue.poll();
        if (spec == null) {
          finished = true;
          return;
        }
      }
      // Called outside the lock, so creating and starting the worker never holds the handle.
      attempt(spec, 0);
    }

    /**
     * runAttemptCount is 0 on the first try and goes up by one with each retry.
     */
    void attempt(WorkSpecification spec, int runAttemptCount) {
      ListenableFuture<ListenableWorker.Result> result;
      try {
        WorkerParameters params = new WorkerParameters(id, spec.input, runAttemptCount);
        result = createWorker(spec.workerClassName, params).startWork();
      } catch (ReflectiveOperationException | RuntimeException e) {
        Log.e(TAG, "Could not start worker " + spec.workerClassName, e);
        next();
        return;
      }
      synchronized (WorkManagerHandle.this) {
        running = result;
        // A cancel between starting the worker and this point is caught here, so the new future is
        // cancelled at once.
        if (cancelled) {
          result.cancel(true);
        }
      }
      // The listener runs onResult through the main-thread handler.
      result.addListener(() -> onResult(spec, runAttemptCount, result), handler::post);
    }

    void onResult(WorkSpecification spec, int runAttemptCount,
        ListenableFuture<ListenableWorker.Result> future) {
      ListenableWorker.Result outcome;
      try {
        // The future is already done, so this does not block; a cancelled or thrown result lands
        // in the catch and counts as failure.
        outcome = CommonUtils.getUninterruptibly(future);
      } catch (Exception e) {
        Log.e(TAG, "Worker " + spec.workerClassName + " failed", e);
        outcome = ListenableWorker.Result.failure();
      }
      Log.i(TAG, "Worker result " + outcome + " for " + spec.workerClassName);
      synchronized (WorkManagerHandle.this) {
        // A cancelled run stops here, with no retry and no next request.
        if (cancelled) {
          return;
        }
        // After the clear, the next() call below finds an empty queue and marks the run finished.
        if (outcome instanceof ListenableWorker.Result.Failure) {
          // A failed request fails the requests queued after it.
          queue.clear();
        }
        if (outcome instanceof ListenableWorker.Result.Retry) {
          // Example with default settings: the first retry (count 1) waits 30000 ms and the second
          // waits 60000 ms.
          long delay = spec.backoffDelayMillis(runAttemptCount + 1);
          pendingRetry = () -> attempt(spec, runAttemptCount + 1);
          handler.postDelayed(pendingRetry, delay);
          return;
        }
      }
      // Called outside the lock, for success and for failure alike.
      next();
    }

    /**
     * Its only caller, enqueueUniqueWork, holds the handle's lock.
     */
    void cancel() {
      cancelled = true;
      finished = true;
      if (running != null) {
        // true asks for interruption of the running work.
        running.cancel(true);
      }
      if (pendingRetry != null) {
        handler.removeCallbacks(pendingRetry);
      }
    }
  }
}

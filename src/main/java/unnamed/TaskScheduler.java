/*
 * Keeps, for each running run, its job and an unbounded metadata channel under the run's
 * ComponentNodeKey, and ties their lifetimes together. start registers both and hooks the job's
 * completion to remove them and close the channel. publish looks the channel up at send time, so
 * updates for a run that never started or has already ended are dropped. A separate one-shot
 * deferred gates callers until markReady, either by suspending in awaitReady or by deferring a
 * callback with whenReady.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The task service's running runs: the job of each run and the channel its metadata updates go
 * through, both by the run's component node key.
 */
public final class TaskScheduler {
  /** Metadata updates of each running run; the channel closes when the run ends. */
  public final Map<ComponentNodeKey, Channel> tasks = new ConcurrentHashMap<>();
  private final Map<ComponentNodeKey, Job> jobs = new ConcurrentHashMap<>();
  private final CompletableDeferred<Unit> ready = CompletableDeferredKt.CompletableDeferred(null);

  /** Runs may be asked about from now on. */
  public void markReady() {
    ready.complete(Unit.INSTANCE);
  }

  /** Suspends until the scheduler is ready. */
  public Object awaitReady(Continuation continuation) {
    return ready.await(continuation);
  }

  /** Runs the action once the scheduler is ready (now, when it is). */
  public void whenReady(Runnable action) {
    // invokeOnCompletion runs the handler at once when the deferred is already complete. The cause
    // is ignored, so the action runs however the deferred ends.
    ready.invokeOnCompletion(cause -> {
      action.run();
      return Unit.INSTANCE;
    });
  }

  /** Lets updates already sent to observers be delivered before a terminal report. */
  public Object flush(Continuation continuation) {
    return YieldKt.yield(continuation);
  }

  /** Tracks the run's job; its update channel closes and the job is dropped when it ends. */
  public void start(ComponentNodeInfo run, Job job) {
    ComponentNodeKey key = run.asComponentNodeKey();
    // With unlimited capacity the SUSPEND overflow policy never comes into play, so sending an
    // update does not wait for observers to read.
    Channel updates = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    tasks.put(key, updates);
    jobs.put(key, job);
    // The handler runs however the job ends, cancellation included, so neither map keeps entries
    // of finished runs.
    job.invokeOnCompletion(cause -> {
      jobs.remove(key);
      tasks.remove(key);
      updates.close(null);
      return Unit.INSTANCE;
    });
  }

  /** Sends a metadata update to the running run's observers (a run that ended has none). */
  public Object publish(ComponentNodeInfo run, OnboardingMetadataStore metadata, Continuation continuation) {
    Channel updates = tasks.get(run.asComponentNodeKey());
    return updates == null ? Unit.INSTANCE : updates.send(metadata, continuation);
  }

  /** The running run's job, or null when it is not running. */
  public Job get(ComponentNodeInfo run) {
    return jobs.get(run.asComponentNodeKey());
  }
}

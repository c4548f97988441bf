/*
 * Records each run's latest state by the run's identity and, separately, the latest state for each
 * node identity. Either a specific run or whatever last ran for a node can then be looked up.
 * Listeners waiting for a run are kept by run identity and fired once, when a terminal state is
 * put. All map access happens under the store's monitor, while listeners are called outside it, so
 * a slow listener does not hold up other callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The latest state of each task run, by run identity, and the listeners waiting for runs to end.
 */
public final class TaskStore {
  private final Map<String, TaskState> states = new HashMap<>();
  private final Map<String, List<Consumer<TaskState>>> waiting = new HashMap<>();
  private final Map<String, TaskState> latest = new HashMap<>();

  /** Records the run's state; a terminal state is handed to everyone waiting for the run. */
  public void put(TaskMetadataRecord record, TaskState state) {
    List<Consumer<TaskState>> listeners;
    synchronized (this) {
      states.put(record.identity(), state);
      latest.put(BundleCodecs.identityOf(record), state);
      // Removing the list hands each listener to exactly one terminal put; a later terminal put
      // for the same run finds none to call.
      listeners = state.isTerminal() ? waiting.remove(record.identity()) : null;
    }
    if (listeners != null) {
      for (Consumer<TaskState> listener : listeners) {
        listener.accept(state);
      }
    }
  }

  /** The run's latest state, or null for a run this store has not seen. */
  public synchronized TaskState get(TaskMetadataRecord record) {
    return states.get(record.identity());
  }

  /** Hands the run's terminal state to the listener, now if the run has ended, else when it ends. */
  public void whenComplete(TaskMetadataRecord record, Consumer<TaskState> listener) {
    TaskState state;
    synchronized (this) {
      state = states.get(record.identity());
      // The check and the registration share one lock with put, so a terminal state cannot arrive
      // between them and be missed.
      if (state == null || !state.isTerminal()) {
        waiting.computeIfAbsent(record.identity(), k -> new ArrayList<>()).add(listener);
        return;
      }
    }
    listener.accept(state);
  }

  /** The state of the request's run (null for an unknown run). */
  public Object load(TaskRequest request, Continuation continuation) {
    return get(request.record);
  }

  /** The state last recorded for any run of the request's node (null when none ran). */
  public synchronized Object loadLatest(TaskRequest request, Continuation continuation) {
    return latest.get(request.nodeIdentity());
  }

  /** Suspends until the request's run has a terminal state, and returns it. */
  public Object awaitCompletion(TaskRequest request, Continuation continuation) {
    CompletableDeferred<TaskState> done = CompletableDeferredKt.CompletableDeferred(null);
    // The listener completes the deferred at once when the run has already ended, or later from
    // whichever thread puts the terminal state.
    whenComplete(request.record, done::complete);
    return done.await(continuation);
  }
}

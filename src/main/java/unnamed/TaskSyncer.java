package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Brings a task's persisted metadata in line with its current state, one suspending step at a time.
 */
public interface TaskSyncer {
  /** Runs the step; returns its result or COROUTINE_SUSPENDED. */
  Object step(Object input, Continuation continuation);
}

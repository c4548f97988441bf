package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One suspending step of a task's state sync.
 */
public interface SuspendStep {
  /** Runs the step; returns its result or COROUTINE_SUSPENDED. */
  Object step(Object input, Continuation continuation);
}

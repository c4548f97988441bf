/*
 * The single method takes the finished GmsTask and returns any Object, so the caller casts the
 * value to what its next step expects.
 */
package unnamed;

/**
 * Runs after a task completes and gives the next step's value (for continueWithTask, the next
 * task). Throwing fails the next step.
 */
public interface TaskContinuation {
  Object checkAvailability(GmsTask task) throws Exception;
}

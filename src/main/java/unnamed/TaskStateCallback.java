/*
 * Implemented by clients that are handed a run's TaskState through onTaskState.
 */
package unnamed;

/** Receives the state of a task run a client asked for. */
public interface TaskStateCallback {
  void onTaskState(TaskState state);
}

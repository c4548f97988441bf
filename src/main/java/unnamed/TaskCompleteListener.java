/*
 * onComplete receives the finished task itself, so listeners check its success, result or
 * exception there.
 */
package unnamed;

/**
 * Called once a task has completed, successfully or not.
 */
public interface TaskCompleteListener {
  void onComplete(GmsTask task);
}

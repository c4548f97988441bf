/*
 * Takes BatchTask runnables to run on a thread other than the caller's.
 */
package unnamed;

/** Runs batch tasks off the caller's thread. */
public interface BatchWorker {
  void submit(BatchTask task);
}

/*
 * A single callback that is invoked with a task's finished result object.
 */
package unnamed;

/** Receives the result of a task, e.g. a loaded animation composition. */
public interface ResultListener {
  void onResult(Object result);
}

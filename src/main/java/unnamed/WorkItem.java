/*
 * Pairs a work item with the worker name it runs.
 */
package unnamed;

/** One unit of enqueued work: the spec of the worker that does it. */
public final class WorkItem {
  public final Spec spec;

  public WorkItem(Spec spec) {
    this.spec = spec;
  }

  /** What is enqueued: the worker's name. */
  public static final class Spec {
    public final String workerName;

    public Spec(String workerName) {
      this.workerName = workerName;
    }
  }
}

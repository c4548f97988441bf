/*
 * Builds from the worker class's name; backoffCriteriaSet is a plain public field.
 */
package unnamed;

/** Builds a one-time work request for a worker class. */
public final class WorkRequestBuilder {
  public final WorkSpecification workSpec;
  public boolean backoffCriteriaSet;

  public WorkRequestBuilder(Class<?> workerClass) {
    this.workSpec = new WorkSpecification(workerClass.getName());
  }

  /** The request as set so far; later changes to the builder do not reach it. */
  public WorkSpecification build() {
    // A copy, so later changes to workSpec do not reach requests already built.
    return workSpec.copy();
  }
}

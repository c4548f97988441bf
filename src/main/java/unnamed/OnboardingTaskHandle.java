/*
 * Wraps one task. getNode asks the task for its node on every call instead of caching it.
 */
package unnamed;

/** The handle a provider gives out for one onboarding task: names the task's node. */
public final class OnboardingTaskHandle {
  public final BaseTask task;

  public OnboardingTaskHandle(BaseTask task) {
    this.task = task;
  }

  public OnboardingNodeBase getNode() {
    return task.getNode();
  }
}

/*
 * Holds the run scope as a single public final field and adds no behaviour.
 */
package unnamed;

/** The run of an onboarding task's steps, in the scope its jobs are started and cancelled in. */
public final class OnboardingTaskFlow {
  public final RunScope scope;

  public OnboardingTaskFlow(RunScope scope) {
    this.scope = scope;
  }
}

package unnamed;

/**
 * The result of an onboarding task whose contract stores results as Persistables.
 */
public interface OnboardingTaskResult extends Persistable {
}

package unnamed;

/**
 * A reference to a component, as the node-facing form of {@link OnboardingComponentRef}.
 */
public interface ComponentRef extends OnboardingComponentRef {
}

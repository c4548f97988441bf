package unnamed;

/**
 * Builds a ProviderContract for a given OnboardingNode2.
 */
public interface ContractFactory {
    ProviderContract create(OnboardingNode2 node);
}

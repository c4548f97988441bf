/*
 * Task base that exposes the ProviderContract given at construction as its node.
 */
package unnamed;

public abstract class ProviderContractAdapter extends BaseTask {
    private final ProviderContract contract;

    public ProviderContractAdapter(ProviderContract contract) {
        this.contract = contract;
    }

    @Override
    public final OnboardingNodeBase getNode() {
        return this.contract;
    }
}

/*
 * Base contract node that takes its component from the given node and its name from the caller,
 * with a fixed 300-second timeout. Equality and hashing delegate to OnboardingHelper's node
 * comparison, so any ProviderContract subclass is compared by its node identity. accepts returns
 * true for any non-null input.
 */
package unnamed;

import java.time.Duration;

public abstract class ProviderContract extends OnboardingNodeBase {
    private final String component;
    private final String nodeName;
    private final Duration timeout;

    public ProviderContract(OnboardingNode2 node, String nodeName) {
        String nodeComponent = node.getNodeComponent();
        this.component = nodeComponent;
        this.nodeName = nodeName;
        Duration duration = Duration.ofSeconds(300L);
        duration.getClass();
        this.timeout = duration;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ProviderContract) && OnboardingHelper.nodesEqual(this, (NodeIdentity) other);
    }

    @Override
    public final int hashCode() {
        return OnboardingHelper.hashNode(this);
    }

    @Override
    public final String toString() {
        return "ProviderContract(".concat(BundleCodecs.identityOf(this));
    }

    @Override
    public final Duration getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean accepts(ContractInput node) {
        // Only a null input fails, by throwing NullPointerException.
        node.getClass();
        return true;
    }

    @Override
    public final String getNodeComponent() {
        return this.component;
    }

    @Override
    public final String getNodeName() {
        return this.nodeName;
    }
}

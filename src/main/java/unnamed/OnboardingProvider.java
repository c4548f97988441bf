/*
 * Immutable holder of a component reference, two node sets and the suppliers of node handles. All
 * four are public final fields set by the constructor, and asComponentRef returns the stored
 * reference.
 */
package unnamed;

import java.util.Set;
import java.util.function.Supplier;

/**
 * An onboarding component's provider: its component, the nodes it declares (known and extra) and
 * the suppliers of its node handles, from which the map of its node providers is built.
 */
public final class OnboardingProvider {
  public final OnboardingComponentRef componentRef;
  public final Set knownNodes;
  public final Set extraNodes;
  /**
   * Kept as the caller's Iterable. Each supplier produces a handle only when it is called, not
   * when the provider is built.
   */
  public final Iterable<Supplier<NodeHandle>> nodeSuppliers;

  public OnboardingProvider(OnboardingComponentRef componentRef, Set knownNodes, Set extraNodes,
      Iterable<Supplier<NodeHandle>> nodeSuppliers) {
    this.componentRef = componentRef;
    this.knownNodes = knownNodes;
    this.extraNodes = extraNodes;
    this.nodeSuppliers = nodeSuppliers;
  }

  public OnboardingComponentRef asComponentRef() {
    return componentRef;
  }
}

/*
 * Picks the contract class from a kind fixed at construction, and builds a new contract around the
 * given node on every create call.
 */
package unnamed;

/** Makes a component's provider contracts: kind 0 the contract-metadata provider, kind 1 the diagnosis provider, kind 2 the pending-contract provider. */
public final class ProviderContractFactory implements ContractFactory {
  private final int kind;

  public ProviderContractFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public ProviderContract create(OnboardingNode2 node) {
    switch (kind) {
      case 0:
        return new ContractMetadataProvider(node);
      case 1:
        return new DiagnosisProvider(node);
      case 2:
        return new PendingContract(node);
      default:
        // The constructor accepts any kind, so an unknown one fails only here: kind 3 throws
        // "Unknown provider contract kind 3".
        throw new IllegalArgumentException("Unknown provider contract kind " + kind);
    }
  }
}

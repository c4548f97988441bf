/*
 * Names its node "ContractMetadataProvider" and gives the base contract its codecs: the shared
 * request pool for requests, a kind-12 codec for reading results, and the persistable-bundle
 * reference for writing them.
 */
package unnamed;

/**
 * Contract of the "ContractMetadataProvider" node, which gives the metadata of a component's
 * contracts: requests use InputRequest.POOL, results are written as Persistable bundles and read
 * back as ContractMetadata (ContractCodec kind 12).
 */
public final class ContractMetadataProvider extends ProviderContract {
  /**
   * Factory of kind 0, public so callers can build this contract's default version.
   */
  public static final ProviderContractFactory DEFAULT_VERSION = new ProviderContractFactory(0);
  /**
   * Static, so one codec instance serves every provider.
   */
  private static final ContractCodec METADATA_CODEC = new ContractCodec(12);

  public ContractMetadataProvider(OnboardingNode2 node) {
    super(node, "ContractMetadataProvider");
  }

  @Override
  public ResultDecoder getDecoder() {
    return InputRequest.POOL;
  }

  @Override
  public ResultDecoder getResultDecoder() {
    return METADATA_CODEC;
  }

  @Override
  public ResultDecoder getResultEncoder() {
    return ToPersistableBundleRef.BLO_REF;
  }
}

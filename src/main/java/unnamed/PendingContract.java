/*
 * Names a ProviderContract for a node PendingContractProvider and supplies its codecs:
 * InputRequest.POOL for requests, BaseContract.CODEC for results, and the Persistable-to-bundle
 * reference as the result encoder.
 */
package unnamed;

public final class PendingContract extends ProviderContract {
    public static final ProviderContractFactory FACTORY = new ProviderContractFactory(2);
    private final ContractCodec requestCodec = InputRequest.POOL;
    private final ResultDecoder resultEncoder = ToPersistableBundleRef.BLO_REF;
    private final ContractCodec resultDecoder = BaseContract.CODEC;

    public PendingContract(OnboardingNode2 node) {
        super(node, "PendingContractProvider");
    }

    /**
     * The request codec, InputRequest.POOL, is what this contract reports as its decoder.
     */
    @Override
    public final ResultDecoder getDecoder() {
        return this.requestCodec;
    }

    @Override
    public final ResultDecoder getResultDecoder() {
        return this.resultDecoder;
    }

    @Override
    public final ResultDecoder getResultEncoder() {
        return this.resultEncoder;
    }
}

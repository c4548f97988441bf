package unnamed;

/**
 * A {@link ChainedContract} of the ActivityToTask kind.
 */
public interface ActivityToTaskSpec extends ChainedContract {
  /**
   * Codec for activity callbacks, shared by every implementation of this kind.
   */
  ContractCodec REGISTRY = ContractCodec.ACTIVITY_CALLBACK;
}

package unnamed;

/** A {@link ChainedContract} of the TaskToActivity kind. */
public interface TaskToActivitySpec extends ChainedContract {
  /**
   * Codec for task callbacks, shared by every implementation of this kind.
   */
  ContractCodec REGISTRY = ContractCodec.TASK_CALLBACK;
}

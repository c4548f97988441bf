/*
 * Contract type that is bound to the task-source entry of ContractCodec.
 */
package unnamed;

public interface AltOnboardingContract extends AltPersistableContract, BaseContract {
    public static final ContractCodec CODEC = ContractCodec.TASK_SOURCE;
}

/*
 * Contract type that is bound to the activity-source entry of ContractCodec.
 */
package unnamed;

public interface OnboardingContract extends PersistableContract, BaseContract {
    public static final ContractCodec CODEC = ContractCodec.ACTIVITY_SOURCE;
}

package unnamed;

/**
 * get() always returns the state passed in at construction.
 */
public final class LifecycleStateHolder implements LifecycleProvider {
   private final ContractState state;

   public LifecycleStateHolder(ContractState lifecycleState) {
      this.state = lifecycleState;
   }

   @Override
   public final ContractState getState() {
      return this.state;
   }
}

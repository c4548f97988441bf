/*
 * Lifecycle provider that hands back the single Lifecycle it was constructed with, fixed for its
 * lifetime.
 */
package unnamed;

public final class LifecycleStateHolder implements LifecycleProvider {
   private final Lifecycle state;

   public LifecycleStateHolder(Lifecycle lifecycleState) {
      this.state = lifecycleState;
   }

   @Override
   public final Lifecycle getState() {
      return this.state;
   }
}

/*
 * Bound reference to OnboardingNode.component; get() casts the receiver to OnboardingNode and
 * returns its component string.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

final class NodeComponentReference extends ReceiverPropertyGetter {
   public NodeComponentReference(Object target) {
      super(target, OnboardingNode.class, "component", "component()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((OnboardingNode)this.receiver).component();
   }
}

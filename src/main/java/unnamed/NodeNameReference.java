/*
 * Bound reference to OnboardingNode.name; get() casts the receiver to OnboardingNode and returns
 * its name string.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

final class NodeNameReference extends ReceiverPropertyGetter {
   public NodeNameReference(Object target) {
      super(target, OnboardingNode.class, "name", "name()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((OnboardingNode)this.receiver).name();
   }
}

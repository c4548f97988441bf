/*
 * Adapts a ResultCodec to the OnboardingApiContract type: intent creation, the synchronous-result
 * lookup, and the node name and component are all forwarded unchanged to the wrapped codec.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContractDelegate extends OnboardingApiContract {
   final ResultCodec contract;

   public ContractDelegate(ResultCodec contract) {
      this.contract = contract;
   }

   @Override
   public final SynchronousResult buildAction(Context context, Object input) {
      // buildAction maps to the codec's synchronous-result path, not to intent creation.
      return this.contract.performGetSynchronousResult(context, input);
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      return this.contract.performCreateIntent(context, input);
   }

   @Override
   public final String getNodeComponent() {
      return this.contract.getNodeComponent();
   }

   @Override
   public final String getNodeName() {
      return this.contract.getNodeName();
   }
}

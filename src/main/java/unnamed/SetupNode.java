/*
 * Base contract for intent-driven setup nodes. The argument is an Intent passed through unchanged,
 * and prepareIntent is the hook subclasses override to adjust it in place before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class SetupNode extends IntentContract {
   public SetupNode() {
   }

   /**
    * The int is ignored; it only selects the superclass constructor that takes an int, which every
    * subclass here calls with 0.
    */
   public SetupNode(int marker) {
      super(0);
   }

   protected final Intent performCreateIntent(Context context, Intent intent) {
      this.prepareIntent(context, intent);
      return intent;
   }

   protected final Intent extractIntent(Intent intent) {
      return intent;
   }

   protected void prepareIntent(Context context, Intent intent) {
   }

   @Override
   public Object performExtractArgument(Intent intent) {
      this.extractIntent(intent);
      return intent;
   }

   @Override
   public Intent performCreateIntent(Context context, Object arg) {
      Intent intent = (Intent)arg;
      this.performCreateIntent(context, intent);
      return intent;
   }
}

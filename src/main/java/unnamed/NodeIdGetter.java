/*
 * Property reference to an Activity's node id: get casts its argument to Activity and returns
 * OnboardingHelper's id for it.
 */
package unnamed;

import android.app.Activity;

final class NodeIdGetter extends StaticPropertyReference {
   public static final NodeIdGetter INSTANCE = new NodeIdGetter();

   public NodeIdGetter() {
      super(OnboardingHelper.class, "nodeId", "getNodeId(Landroid/app/Activity;)J", 1);
   }

   @Override
   public Object get(Object activity) {
      return OnboardingHelper.getNodeIdFromActivity((Activity)activity);
   }
}

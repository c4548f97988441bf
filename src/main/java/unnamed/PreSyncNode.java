/*
 * Declares an invisible onboarding node for the search selector component, with PreSyncTask tied
 * to it by annotation. The class only passes a zero marker to SetupNode and exposes a singleton.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "PreSyncActivity",
   ui = @NodeUi(
   type = NodeUiType.INVISIBLE
),
   component = "com.google.android.apps.setupwizard.searchselector/searchselector",
   theme = NodeTheme.LIGHT
)
@LinkedTask(
   task = PreSyncTask.class
)
public final class PreSyncNode extends SetupNode {
   public static final PreSyncNode INSTANCE = new PreSyncNode();

   public PreSyncNode() {
      super(0);
   }
}

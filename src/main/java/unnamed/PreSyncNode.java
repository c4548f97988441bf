package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   g = "PreSyncActivity",
   d = @NodeUi(
   type = NodeUiType.INVISIBLE
),
   f = "com.google.android.apps.setupwizard.searchselector/searchselector",
   e = NodeTheme.LIGHT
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

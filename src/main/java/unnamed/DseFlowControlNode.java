package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   g = "DseFlowControlActivity",
   d = @NodeUi(
   type = NodeUiType.INVISIBLE
),
   f = "com.google.android.apps.setupwizard.searchselector/searchselector",
   e = NodeTheme.LIGHT
)
@Precalculations(
   entry = @PrecalculatedData(
   task = DseFlowPrecalculationTask.class,
   key = "search_selector_precalculated_data_app_choices"
)
)
public final class DseFlowControlNode extends SetupNode {
   public static final DseFlowControlNode INSTANCE = new DseFlowControlNode();

   public DseFlowControlNode() {
      super(0);
   }
}

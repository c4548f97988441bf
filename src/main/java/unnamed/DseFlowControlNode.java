/*
 * Declares an invisible onboarding node for the search selector component. Its annotations attach
 * a precalculation task whose output is kept under a fixed key. The class itself only passes a
 * zero marker to SetupNode and exposes a singleton.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "DseFlowControlActivity",
   ui = @NodeUi(
   type = NodeUiType.INVISIBLE
),
   component = "com.google.android.apps.setupwizard.searchselector/searchselector",
   theme = NodeTheme.LIGHT
)
@Precalculations(
   entry = @PrecalculationEntry(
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

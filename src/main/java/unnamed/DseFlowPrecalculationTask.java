/*
 * Declares the precalculation task named by DseFlowControlNode as an onboarding task contract,
 * scheduled by annotation to run after account setup completes.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "DseFlowControlPrecalculationTask",
   component = "com.google.android.apps.setupwizard.searchselector/searchselector"
)
@TaskSchedule(
   enabled = true,
   runAfter = SetupMilestone.ACCOUNT_SETUP_COMPLETE
)
public final class DseFlowPrecalculationTask extends OnboardingTaskContract {
   public static final DseFlowPrecalculationTask INSTANCE = new DseFlowPrecalculationTask();
}

/*
 * Mutable description of one wizard action: a fixed id and type, display texts, follow-up action
 * ids, branches, onboarding config and an optional dependency.
 */
package unnamed;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.wizardmanager.WizardBranchArray;

public final class WizardActionConfig {
    public WizardBranchArray branches;
    public String buttonText;
    public WizardActionDependency dependency;
    public String descriptionText;

    public final String id;
    public String nextActionId;
    public OnboardingConfig onboardingConfig;
    public String skipActionId;
    public String subtitleText;

    public final int type;
    public String titleText;

    public WizardActionConfig(String str, int i) {
        // Starts with an empty branch array rather than null.
        this.branches = new WizardBranchArray();
        this.id = str;
        this.type = i;
    }

    public final void setDependency(WizardActionDependency wizardActionDependency) {
        // Null is ignored, so once set a dependency cannot be cleared through this method.
        if (wizardActionDependency != null) {
            this.dependency = wizardActionDependency;
        }
    }
}

/*
 * Declares the task linked from PreSyncNode as an onboarding node on a PersistableBundleAdapter
 * base, reached through INSTANCE.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "PreSyncTask",
   component = "com.google.android.apps.setupwizard.searchselector/searchselector"
)
public final class PreSyncTask extends PersistableBundleAdapter {
   public static final PreSyncTask INSTANCE = new PreSyncTask();
}

/*
 * Parcelable, persistable, activity-launchable node contract that exposes its OnboardingContract
 * and shares one converter singleton.
 */
package unnamed;

import android.os.Parcelable;

public interface PersistableContract extends Parcelable, NodeIdentity, Persistable, ActivityLaunchable {
    public static final ContractBundleConverter CONVERTER = ContractBundleConverter.INSTANCE;

    OnboardingContract getContract();
}

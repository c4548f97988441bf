/*
 * Parcelable, persistable, timed-launchable node contract that exposes its AltOnboardingContract
 * and shares one converter singleton.
 */
package unnamed;

import android.os.Parcelable;

public interface AltPersistableContract extends Parcelable, NodeIdentity, Persistable, TimedLaunchable {
    public static final AltContractBundleConverter CONVERTER = AltContractBundleConverter.INSTANCE;

    AltOnboardingContract getContract();
}

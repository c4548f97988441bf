/*
 * Singleton codec that rebuilds an OnboardingContract from a PersistableBundle. It has two paths:
 * ContractCodec.readActivityTarget for the static decodeBundle, and BundleCodecs.decode with the
 * activity-source codec for fromBundle and decode.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ContractBundleConverter implements ActivityLaunchable, BundleCodec {
    static final ContractBundleConverter INSTANCE = new ContractBundleConverter();
    private final ContractCodec CODEC = OnboardingContract.CODEC;

    /**
     * Reads the bundle as an activity target. Calling getClass() makes a null bundle fail with
     * NullPointerException first.
     */
    public static final OnboardingContract decodeBundle(PersistableBundle obj) {
        obj.getClass();
        return ContractCodec.readActivityTarget(obj);
    }

    @Override
    public final Object decode(Object obj) {
        // The cast throws ClassCastException for anything that is not a PersistableBundle.
        return fromBundle((PersistableBundle) obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        return decodeBundle(persistableBundle);
    }

    @Override
    public final OnboardingContract fromBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (OnboardingContract) BundleCodecs.decode(CODEC, persistableBundle);
    }

    private ContractBundleConverter() {
    }
}

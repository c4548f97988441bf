/*
 * Singleton codec that rebuilds an AltOnboardingContract from a PersistableBundle. It has two
 * paths: ContractCodec.readTaskTarget for the static decodeBundle, and BundleCodecs.decode with
 * the task-source codec for fromBundle and decode.
 */
package unnamed;

import android.os.PersistableBundle;

public final class AltContractBundleConverter implements BundleCodec {
    static final AltContractBundleConverter INSTANCE = new AltContractBundleConverter();
    private final ContractCodec CODEC = AltOnboardingContract.CODEC;

    /**
     * Reads the bundle as a task target. Calling getClass() makes a null bundle fail with
     * NullPointerException before any decoding.
     */
    public static final AltOnboardingContract decodeBundle(PersistableBundle obj) {
        obj.getClass();
        return ContractCodec.readTaskTarget(obj);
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
    public final AltOnboardingContract fromBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (AltOnboardingContract) BundleCodecs.decode(CODEC, persistableBundle);
    }

    private AltContractBundleConverter() {
    }
}

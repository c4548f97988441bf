/*
 * Keeps a bundle of onboarding metadata together with the time it last changed. Its persisted form
 * holds lastUpdate in epoch seconds and the data under bundle. The constructor and replaceWith
 * deep-copy nested bundles, so this store's nested bundles are separate objects from the source's.
 * clear and replaceWith run under a lock on the current metadata bundle. equals and hashCode go by
 * the whole seconds of lastUpdate and the bundle's contents.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.time.Instant;

import java.util.Iterator;
import java.util.Set;

public final class OnboardingMetadataStore implements Persistable {

    public static final ContractCodec CODEC;
    /** No metadata: what a state without saved metadata reads as. */
    public static final OnboardingMetadataStore EMPTY = new OnboardingMetadataStore(Instant.EPOCH, new PersistableBundle());
    /**
     * Only whole seconds of lastUpdate count in equals, hashCode and the persisted form; the
     * fraction of a second stays in memory and shows up in toString.
     */
    private Instant lastUpdate;
    public PersistableBundle metadata;


    static {
        CODEC = new ContractCodec(8);
    }

    /**
     * A new store starts empty and stamped with the current time.
     */
    public OnboardingMetadataStore() {
        this(Instant.now(), new PersistableBundle());
    }

    private final PersistableBundle deepCopy(PersistableBundle pb) {
        PersistableBundle pb2 = new PersistableBundle();
        // putAll copies the top-level entries; the loop then swaps each nested bundle for its own
        // deep copy, recursing to any depth, and leaves other values as putAll placed them.
        pb2.putAll(pb);
        Iterator iterator = pb.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = pb.get(key);
            if (value instanceof PersistableBundle) {
                pb2.putPersistableBundle(key, deepCopy((PersistableBundle) value));
            }
        }
        return pb2;
    }

    public void clear() {
        synchronized (this.metadata) {
            // Clearing also moves lastUpdate to now, so a cleared store differs from EMPTY by its
            // timestamp even though both hold no data.
            Instant now = Instant.now();
            this.lastUpdate = now;
            this.metadata.clear();
            return;
        }
    }

    @InternalOnboardingApi
    public void replaceWith(OnboardingMetadataStore store) {
        synchronized (this.metadata) {
            // Takes the other store's timestamp instead of stamping the current time.
            this.lastUpdate = store.lastUpdate;
            OnboardingMetadataStore other = store;
            // Deep copies the other store's bundle, so later changes show in one store only.
            this.metadata = this.deepCopy(other.metadata);
            return;
        }
    }

    public boolean isEmpty() {
        // Checks only the metadata bundle; the timestamp plays no part.
        return this.metadata.isEmpty();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingMetadataStore)) {
            return false;
        }
        final long epochSecond = this.lastUpdate.getEpochSecond();
        final OnboardingMetadataStore onboardingMetadataStore = (OnboardingMetadataStore)other;
        return epochSecond == onboardingMetadataStore.lastUpdate.getEpochSecond() && BundleUtils.bundleEquals(this.metadata, onboardingMetadataStore.metadata);
    }

    @Override
    public int hashCode() {
        // Epoch seconds are narrowed to int before the multiply, and overflow wraps; e.g. epoch
        // second 2 with a bundle hash of 5 gives 2 * 31 + 5 = 67.
        return (int)this.lastUpdate.getEpochSecond() * 31 + BundleUtils.bundleHashCode(this.metadata);
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        final PersistableBundle persistableBundle = new PersistableBundle();
        // Writing epoch seconds drops any fraction of a second, so the value read back can be
        // earlier than the one in memory.
        persistableBundle.putLong("lastUpdate", this.lastUpdate.getEpochSecond());
        persistableBundle.putPersistableBundle("bundle", this.metadata);
        return persistableBundle;
    }

    @Override
    public String toString() {
        final Set<String> keys = this.metadata.keySet();
        // Only the metadata keys are printed, not their values.
        final String joinToString = CollectionUtils.joinToString(keys, ", ");
        final StringBuilder sb = new StringBuilder("OnboardingMetadataStore{lastUpdate=");
        sb.append(this.lastUpdate);
        sb.append(", metadata={");
        sb.append(joinToString);
        sb.append("}}");
        return sb.toString();
    }

    public OnboardingMetadataStore(Instant instant, final PersistableBundle persistableBundle) {
        this.lastUpdate = instant;
        // The given bundle is deep-copied, so later changes to the caller's nested bundles do not
        // reach this store.
        this.metadata = this.deepCopy(persistableBundle);
    }

}

/*
 * Represents a pending activity as a parcelable, persistable onboarding contract whose whole state
 * is one IntentData2. Node name and component are read from that data's extras and fail with
 * IllegalStateException when missing. Persistence adds a type marker to the data's own bundle.
 * Parcelling, equality and hashing all defer to the data, so two contracts over equal data compare
 * equal.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi public final class PendingActivityContract implements Parcelable, OnboardingContract, Persistable {
    public static final ContractCreator CREATOR = new ContractCreator(0);
    public final IntentData2 data;

    public PendingActivityContract(Intent intent) {
        // Dereferences the intent first, so a null intent throws NullPointerException before any
        // IntentData2 is built.
        intent.getClass();
        this.data = new IntentData2(intent);
    }

    @Override
    public final OnboardingContract getContract() {
        return this;
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override
    public final int describeContents() {
        return this.data.describeContents();
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof PendingActivityContract && Checks.equal(this.data, ((PendingActivityContract)object).data);
    }

    @Override
    public final String getNodeComponent() {
        // The extras key must hold a value; a missing or null entry raises IllegalStateException
        // instead of returning null.
        String component = this.data.extras.getString("com.android.onboarding.pending.COMPONENT");
        if (component == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return component;
    }

    @Override
    public final String getNodeName() {
        // Same rule as getNodeComponent, applied to the node key.
        String node = this.data.extras.getString("com.android.onboarding.pending.NODE");
        if (node == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return node;
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String identity() {
        return BundleCodecs.identityOf(this);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = this.data.toPersistableBundle();
        // Written after the data's own entries, so it replaces any TYPE entry the data bundle
        // already holds and marks the bundle as the activity kind.
        persistableBundle.putString("com.android.onboarding.pending.TYPE", "ACTIVITY");
        return persistableBundle;
    }

    @Override
    public final String toString() {
        // For example, with no stored target and a uid of 1010123, targetUserId prints 10, since
        // integer division gives 1010123 / 100000 = 10.
        String identity = BundleCodecs.identityOf(this);
        IntentData2 intentData = this.data;
        String action = intentData.action;
        String packageName = intentData.packageName;
        // Without a stored target, the user id is derived from the calling uid.
        return new StringBuilder()
                .append("PendingContract.Activity(contract=")
                .append(identity)
                .append(",action=")
                .append(action)
                .append(",package=")
                .append(packageName)
                .append(",targetUserId=").
                append(intentData.extras.
                        getInt("com.android.onboarding.pending.TARGET_USER_ID",
                                android.os.Process.myUid() / 100000))
                .append(")")
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so that a null one fails here; the parcel then receives only what
        // the data writes, with no extra tag.
        parcel.getClass();
        this.data.writeToParcel(parcel, flags);
    }

    /**
     * Takes the data as given; PendingContractWrapper.getContract builds contracts this way.
     */
    public PendingActivityContract(IntentData2 data) {
        this.data = data;
    }
}

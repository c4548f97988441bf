/*
 * Wraps a PendingActivityContract and forwards most calls to it, so its text, hash, identity, node
 * lookups, persisted bundle and parcel bytes are those of the wrapped contract. Its CREATOR is
 * ParcelCreator type 0, whose reading is delegated to ContractCreator.readContract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

public final class PendingContractWrapper implements Parcelable, PersistableContract, NodeIdentity {
    public static final ParcelCreator CREATOR = new ParcelCreator(0);
    public final PendingActivityContract contract;

    public PendingContractWrapper(PendingActivityContract pendingActivityContract) {
        this.contract = pendingActivityContract;
    }

    @Override
    public final OnboardingContract getContract() {
        IntentData2 intentData2 = this.contract.data;
        // Returns a fresh contract over the result of data.copy() rather than the wrapped instance
        // itself.
        return new PendingActivityContract(intentData2.copy());
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this.contract);
    }

    @Override
    public final int describeContents() {
        return this.contract.describeContents();
    }

    @Override
    public final boolean equals(Object object) {
        // Delegates to the contract, so the wrapper matches exactly what the contract's equals
        // accepts, such as a PendingActivityContract with equal data.
        return this.contract.equals(object);
    }

    @Override
    public final String getNodeComponent() {
        return this.contract.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return this.contract.getNodeName();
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
        return this.contract.hashCode();
    }

    @Override
    public final String identity() {
        return BundleCodecs.identityOf(this.contract);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return this.contract.toPersistableBundle();
    }

    @Override
    public final String toString() {
        return this.contract.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Writes exactly the wrapped contract's bytes, after failing on a null parcel.
        this.contract.writeToParcel(parcel, flags);
    }
}

/*
 * Wraps a PendingContractTask together with a separate ResultCodec2 that supplies result decoding.
 * Identity, node names, equality, hashing, string form, persistence and parceling all forward to
 * the task. A wrapper therefore writes the same parcel data as its task alone, and only
 * getResultDecoder uses the result source.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.time.Duration;

public final class PendingContractWrapper2 implements Parcelable, AltPersistableContract, DurationProvider, ResultCodec2 {
    /**
     * Reading with this creator yields a PendingContractTask, not a wrapper, because the result
     * source is not part of the parcel.
     */
    public static final PendingContractCreator CREATOR = new PendingContractCreator();
    private final ResultCodec2 resultSource;
    public final PendingContractTask task;

    @Override
    public final AltOnboardingContract getContract() {
        throw null;
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final NodeRef asNodeRef() {
        // The node ref is built from the wrapped task, not the wrapper.
        return new NodeRefImpl(task);
    }

    @Override
    public final int describeContents() {
        return task.describeContents();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their wrapped tasks are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingContractWrapper2)) {
            return false;
        }
        return task.equals(((PendingContractWrapper2) obj).task);
    }

    @Override
    public final Duration getDuration() {
        throw null;
    }

    @Override
    public final String getNodeComponent() {
        return this.task.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return this.task.getNodeName();
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final ResultDecoder getResultDecoder() {
        // Decoding comes from the separate result source, not from the task, whose own decoder
        // returns raw PersistableBundles.
        return resultSource.getResultDecoder();
    }

    @Override
    public final ResultDecoder getResultEncoder() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final int hashCode() {
        return task.hashCode();
    }

    @Override
    public final String identity() {
        // Uses the task, so a wrapper and its task report the same identity.
        return BundleCodecs.identityOf(task);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return task.toPersistableBundle();
    }

    @Override
    public final String toString() {
        return task.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        task.writeToParcel(parcel, flags);
    }

    public PendingContractWrapper2(PendingContractTask task, ResultCodec2 resultSource) {
        this.task = task;
        this.resultSource = resultSource;
    }
}

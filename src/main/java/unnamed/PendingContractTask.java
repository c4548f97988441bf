/*
 * Pending onboarding task whose whole state lives in one PersistableBundle under
 * com.android.onboarding.pending keys. The full constructor fills in component, node, creator id,
 * service intent, target user, target package and an optional timeout. The one-argument
 * constructor, also used when reading from a Parcel, only marks the bundle's TYPE as TASK.
 * Equality, hashing, parceling and persistence all go through that bundle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.Process;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.time.Duration;

@InternalOnboardingApi
public final class PendingContractTask implements Parcelable, AltOnboardingContract {
    public static final MultiTypeCreator CREATOR = new MultiTypeCreator(0);
    /**
     * Held by reference: the constructors write into the caller's bundle, and later changes to
     * that bundle show through in this task.
     */
    public final PersistableBundle bundle;

    @Override
    public final AltOnboardingContract getContract() {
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
        return bundle.describeContents();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the bundle contents take part; hashCode is likewise derived from the bundle alone.
        return (obj instanceof PendingContractTask) && BundleUtils.bundleEquals(bundle, ((PendingContractTask) obj).bundle);
    }

    @Override
    public final Duration getDuration() {
        throw null;
    }

    @Override
    public final String getNodeComponent() {
        // A task rebuilt from a bundle lacking COMPONENT or NODE throws IllegalStateException here
        // and in getNodeName.
        String string = bundle.getString("com.android.onboarding.pending.COMPONENT");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
    }

    @Override
    public final String getNodeName() {
        String string = bundle.getString("com.android.onboarding.pending.NODE");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final ResultDecoder getResultDecoder() {
        // Results of this task are decoded as plain PersistableBundles.
        return new PersistableBundleDecoder();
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
        return BundleUtils.bundleHashCode(bundle);
    }

    @Override
    public final String identity() {
        return BundleCodecs.identityOf(this);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        // Returns a new bundle copied from the stored one, not the stored bundle itself.
        return new PersistableBundle(bundle);
    }

    @Override
    public final String toString() {
        PersistableBundle bundle = this.bundle;
        String contract = BundleCodecs.identityOf(this);
        String targetPackage = bundle.getString("com.android.onboarding.pending.TARGET_PACKAGE_NAME");
        // Falls back to the package derived from the node component when TARGET_PACKAGE_NAME is
        // absent.
        String packageName = targetPackage == null ? OnboardingHelper.getPackageFromComponent(this) : targetPackage;
        // The default user id is the UID divided by Android's per-user range of 100000; for
        // example, UID 1010123 gives user 10.
        int targetUserId = bundle.getInt("com.android.onboarding.pending.TARGET_USER_ID", Process.myUid() / 100000);
        // Printed as a Duration, or null when the key is missing; a stored 90 prints PT1M30S.
        Number timeoutSeconds = BundleExtensions.getLongOrNull(bundle, "com.android.onboarding.pending.TIMEOUT_IN_SECONDS");
        return "PendingContract.Task(contract=" + contract + ",package=" + packageName + ",targetUserId=" + targetUserId + ",timeout=" + String.valueOf(timeoutSeconds != null ? Duration.ofSeconds(timeoutSeconds.longValue()) : null) + ",)";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only the bundle is written, so code 0 of MultiTypeCreator can rebuild the task from one
        // PersistableBundle.
        bundle.writeToParcel(parcel, flags);
    }

    public PendingContractTask(PersistableBundle persistableBundle) {
        bundle = persistableBundle;
        // Overwrites any existing TYPE value, so every instance, including ones read from a
        // parcel, is tagged as a task.
        persistableBundle.putString("com.android.onboarding.pending.TYPE", "TASK");
    }

    /**
     * nodeIdentity, intentData2 and targetPackage must be non-null, as must the node's component
     * and name, or a NullPointerException is thrown after the TYPE key has already been written.
     */
    public PendingContractTask(PersistableBundle persistableBundle, NodeIdentity nodeIdentity, IntentData2 intentData2, int targetUserId, String targetPackage, Duration timeout) {
        this(persistableBundle);
        persistableBundle.getClass();
        intentData2.getClass();
        targetPackage.getClass();
        String nodeComponent = nodeIdentity.getNodeComponent();
        nodeComponent.getClass();
        persistableBundle.putString("com.android.onboarding.pending.COMPONENT", nodeComponent);
        String nodeName = nodeIdentity.getNodeName();
        nodeName.getClass();
        persistableBundle.putString("com.android.onboarding.pending.NODE", nodeName);
        // This constructor always stores -1 as the creator id.
        persistableBundle.putLong("com.android.onboarding.pending.CREATOR_ID", -1L);
        BundleCodecs.putIntentData(persistableBundle, "com.android.onboarding.pending.SERVICE_INTENT", intentData2);
        persistableBundle.putInt("com.android.onboarding.pending.TARGET_USER_ID", targetUserId);
        persistableBundle.putString("com.android.onboarding.pending.TARGET_PACKAGE_NAME", targetPackage);
        // A null timeout leaves TIMEOUT_IN_SECONDS absent. getSeconds drops any fraction, so 1.5
        // seconds is stored as 1.
        if (timeout != null) {
            persistableBundle.putLong("com.android.onboarding.pending.TIMEOUT_IN_SECONDS", timeout.getSeconds());
            return;
        }
    }
}

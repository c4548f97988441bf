/*
 * Holds a chained contract whose callback goes from one task to another. It keeps the session and
 * state bundles, the target contract, and the callback's node, service intent, source, failure
 * handler, metadata store, user id and key. Node calls such as name, component, identity and node
 * ref go to the callback reference, not to the target. equals and hashCode pass each field to a
 * helper that matches its type. toPersistableBundle starts from the shared task bundle layout and
 * adds the subtype tag and the callback fields under cc.* keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

import java.util.Objects;

public final class ChainedTaskToTask implements TaskToActivitySpec, NodeIdentity {
    private final PersistableBundle session;
    private final ComponentNodeInfo callbackRef;
    private final IntentData2 callbackServiceIntent;
    private final NodeIdentity callbackSource;
    private final RuntimeEstimate failureHandler;
    private final OnboardingMetadataStore metadataStore;
    private final boolean handlesFailure;
    private final int callbackUserId;
    private final PersistableBundle state;
    private final String callbackKey;
    private final AltOnboardingContract target;

    public ChainedTaskToTask(PersistableBundle session, AltPersistableContract targetSupplier, ComponentNodeInfo callbackRef,
            IntentData2 callbackServiceIntent, NodeIdentity callbackSource, RuntimeEstimate failureHandler,
            OnboardingMetadataStore metadataStore, boolean handlesFailure, int callbackUserId, PersistableBundle state,
            String callbackKey) {
        this.session = session;
        this.callbackRef = callbackRef;
        this.callbackServiceIntent = callbackServiceIntent;
        this.callbackSource = callbackSource;
        this.failureHandler = failureHandler;
        this.metadataStore = metadataStore;
        this.handlesFailure = handlesFailure;
        this.callbackUserId = callbackUserId;
        this.state = state;
        this.callbackKey = callbackKey;
        // getContract is called once, here, and the result is kept for the object's lifetime, so
        // getTarget never asks the supplier again.
        this.target = targetSupplier.getContract();
    }

    @Override
    public BaseContract getTarget() {
        return this.target;
    }
    
    @Override
    public OnboardingComponentRef asComponentRef() {
        throw null;
    }
    
    @Override
    public NodeRef asNodeRef() {
        // Node reference, name, component and identity are all taken from callbackRef, so two
        // instances with the same callback node report the same identity even with different
        // targets.
        return this.callbackRef.asNodeRef();
    }
    
    @Override
    public RuntimeEstimate getFailureHandler() {
        return this.failureHandler;
    }
    
    @Override
    public boolean getHandlesFailure() {
        return this.handlesFailure;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof ChainedTaskToTask) {
            final PersistableBundle session = this.session;
            final ChainedTaskToTask chainedTaskToTask = (ChainedTaskToTask)o;
            // Fields are checked in a fixed order and the first mismatch returns false: bundles
            // use BundleUtils.bundleEquals, callbackRef uses ObjectUtils.keysEqual, callbackSource
            // uses OnboardingHelper.nodesEqual, and the other object fields use null-safe
            // Intrinsics.areEqual.
            if (BundleUtils.bundleEquals(session, chainedTaskToTask.session)) {
                if (BundleUtils.bundleEquals(this.state, chainedTaskToTask.state)) {
                    if (Intrinsics.areEqual(this.target, chainedTaskToTask.target)) {
                        if (ObjectUtils.keysEqual(this.callbackRef, chainedTaskToTask.callbackRef)) {
                            if (Intrinsics.areEqual(this.callbackServiceIntent, chainedTaskToTask.callbackServiceIntent)) {
                                if (OnboardingHelper.nodesEqual(this.callbackSource, chainedTaskToTask.callbackSource)) {
                                    if (Intrinsics.areEqual(this.failureHandler, chainedTaskToTask.failureHandler)) {
                                        if (Intrinsics.areEqual(this.metadataStore, chainedTaskToTask.metadataStore)) {
                                            // The two primitive fields are compared directly, and
                                            // callbackKey is the last check, so it alone decides
                                            // the result once everything before it matches.
                                            if (this.handlesFailure == chainedTaskToTask.handlesFailure && this.callbackUserId == chainedTaskToTask.callbackUserId) {
                                                return Intrinsics.areEqual(this.callbackKey, chainedTaskToTask.callbackKey);
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public String getNodeComponent() {
        return this.callbackRef.getNodeComponent();
    }
    
    @Override
    public String getNodeName() {
        return this.callbackRef.getNodeName();
    }
    
    @Override
    public String getNodePackage() {
        throw null;
    }
    
    @Override
    public String getSubcomponent() {
        throw null;
    }
    
    @Override
    public int hashCode() {
        // Each field is hashed with the helper that pairs with its check in equals, which keeps
        // the two methods in step; a null failureHandler adds 0.
        final Integer hashBundle = BundleUtils.bundleHashCode(this.session);
        final Integer hashBundle2 = BundleUtils.bundleHashCode(this.state);
        final AltOnboardingContract target = this.target;
        final Integer hashKey = ObjectUtils.hashKey(this.callbackRef);
        final IntentData2 callbackServiceIntent = this.callbackServiceIntent;
        final Integer hashNode = OnboardingHelper.hashNode(this.callbackSource);
        final RuntimeEstimate failureHandler = this.failureHandler;
        // Objects.hash combines the values in array order, so reordering this array changes every
        // hash, e.g. swapping session and state hashes gives a different result.
        return Objects.hash(new Object[] { hashBundle, hashBundle2, target, hashKey, callbackServiceIntent, hashNode, (failureHandler != null) ? failureHandler.hashCode() : 0, this.metadataStore, this.handlesFailure, this.callbackUserId, this.callbackKey });
    }
    
    @Override
    public String identity() {
        return this.callbackRef.identity();
    }
    
    @Override
    public PersistableBundle toPersistableBundle() {
        final PersistableBundle taskBundle = BundleExtensions.toTaskBundle(this);
        // The cc.SUBTYPE value TaskToTask marks which chained variant this bundle holds.
        taskBundle.putString("cc.SUBTYPE", "TaskToTask");
        taskBundle.putPersistableBundle("cc.SESSION", this.session);
        taskBundle.putPersistableBundle("cc.STATE", this.state);
        // The callback reference and source are written through the node adapters, while the
        // service intent and metadata store go in as persistables.
        BundleCodecs.putAdapted(taskBundle, "cc.KEY_CALLBACK_REF", this.callbackRef, PersistableAdapters.NODE_REF);
        BundleCodecs.putPersistable(taskBundle, "cc.KEY_CALLBACK_SERVICE_INTENT", this.callbackServiceIntent);
        BundleCodecs.putAdapted(taskBundle, "cc.KEY_CALLBACK_SOURCE", this.callbackSource, PersistableAdapters.NODE_IDENTITY);
        BundleCodecs.putPersistable(taskBundle, "cc.KEY_CALLBACK_METADATA_STORE", this.metadataStore);
        taskBundle.putInt("cc.KEY_CALLBACK_USER_ID", this.callbackUserId);
        taskBundle.putString("cc.KEY_CALLBACK_KEY", this.callbackKey);
        return taskBundle;
    }
    
    @Override
    public String toString() {
        // Only the target, callback identity, key and failure flag are printed; the bundles,
        // intent and metadata store are left out.
        final String targetToString = BundleCodecs.targetToString(this.target);
        final StringBuilder sb = new StringBuilder("ChainedContract.TaskToTask(target=");
        sb.append(targetToString);
        sb.append(",callback=");
        sb.append(this.callbackRef.identity());
        sb.append(",callbackKey=");
        sb.append(this.callbackKey);
        sb.append(",handlesFailure=");
        sb.append(this.handlesFailure);
        sb.append(")");
        return sb.toString();
    }
}

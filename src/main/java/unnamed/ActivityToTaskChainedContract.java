/*
 * Holds a chained contract of the ActivityToTask subtype as an immutable value. It carries session
 * and state bundles, the target contract, a callback node with its service intent, user id,
 * metadata store and key, and a failure handler with its flag. Node-identity queries are answered
 * by the callback node. equals and hashCode cover all ten fields through bundle- and key-aware
 * helpers. toPersistableBundle adds the callback fields under cc.* keys to a base activity bundle.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Objects;

/**
 * Chained contract stored under the "ActivityToTask" subtype, carrying its own callback state.
 */
public final class ActivityToTaskChainedContract implements ActivityToTaskSpec, NodeIdentity {
  private final PersistableBundle session;
  private final ComponentNodeInfo callback;
  private final IntentData2 callbackServiceIntent;
  private final RuntimeEstimate fallback;
  private final OnboardingMetadataStore callbackMetadataStore;
  private final boolean handlesFailure;
  private final int callbackUserId;
  private final PersistableBundle state;
  private final String callbackKey;
  private final OnboardingContract target;

  public ActivityToTaskChainedContract(PersistableBundle session, PersistableContract target, ComponentNodeInfo callback, IntentData2 callbackServiceIntent, RuntimeEstimate fallback, OnboardingMetadataStore callbackMetadataStore, boolean handlesFailure, int callbackUserId, PersistableBundle state, String callbackKey)
  {
    super();

    // Throws NullPointerException for a null callbackKey before any field is assigned; no other
    // argument is checked.
    callbackKey.getClass();

    this.session = session;
    this.callback = callback;
    this.callbackServiceIntent = callbackServiceIntent;
    this.fallback = fallback;
    this.callbackMetadataStore = callbackMetadataStore;
    this.handlesFailure = handlesFailure;
    this.callbackUserId = callbackUserId;
    this.state = state;
    this.callbackKey = callbackKey;
    // Keeps the contract unwrapped from the PersistableContract argument, so getTarget, equals,
    // hashCode and toString all see the inner OnboardingContract, not the wrapper.
    this.target = target.getContract();
  }

  @Override
  public final OnboardingContract getTarget() {
    return target;
  }

  @Override
  public final ComponentRef asComponentRef() {
    throw null;
  }

  /**
   * This method and the node-identity methods below answer for the callback node, not for the
   * target contract.
   */
  @Override
  public final NodeRef asNodeRef() {
    return callback.asNodeRef();
  }

  @Override
  public final RuntimeEstimate getFailureHandler() {
    return fallback;
  }

  @Override
  public final boolean getHandlesFailure() {
    return handlesFailure;
  }

  @Override
  public boolean equals(Object obj) {
    // Null and other types are unequal. Bundles are compared with BundleUtils.bundleEquals and the
    // callback with ObjectUtils.keysEqual rather than their own equals, so sameness follows those
    // helpers.
    if (obj instanceof ActivityToTaskChainedContract) {
      PersistableBundle session = this.session;
      ActivityToTaskChainedContract contract = (ActivityToTaskChainedContract) obj;

      if (BundleUtils.bundleEquals(session, contract.session)
        &&
        BundleUtils.bundleEquals(state, contract.state)
        &&
        Checks.equal(target, contract.target)
        &&
        ObjectUtils.keysEqual(callback, contract.callback)
        &&
        Checks.equal(callbackServiceIntent, contract.callbackServiceIntent)
        &&
        Checks.equal(fallback, contract.fallback)
        &&
        Checks.equal(callbackMetadataStore, contract.callbackMetadataStore)
        &&
        handlesFailure == contract.handlesFailure
        &&
        callbackUserId == contract.callbackUserId
        &&
        Checks.equal(callbackKey, contract.callbackKey)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String getNodeComponent() {
    return callback.getNodeComponent();
  }

  @Override
  public final String getNodeName() {
    return callback.getNodeName();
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
  public int hashCode() {
    // Hashes the same ten fields that equals compares, with the matching bundle and key hash
    // helpers; a null fallback adds 0. A field added to or removed from equals must change here
    // too.
    return Objects.hash(
      BundleUtils.bundleHashCode(session),
      BundleUtils.bundleHashCode(state),
      target,
      ObjectUtils.hashKey(callback),
      callbackServiceIntent,
      fallback != null ? fallback.hashCode() : 0,
      callbackMetadataStore,
      handlesFailure,
      callbackUserId,
      callbackKey);
  }

  @Override
  public final String identity() {
    return callback.identity();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    // Starts from the base bundle built for this contract as an activity; cc.SUBTYPE lets readers
    // tell this layout from the TaskToActivity one.
    PersistableBundle result = BundleExtensions.toActivityBundle(this);

    result.putString("cc.SUBTYPE", "ActivityToTask");
    result.putPersistableBundle("cc.SESSION", session);
    result.putPersistableBundle("cc.STATE", state);
    BundleCodecs.putNodeRef(result, "cc.KEY_CALLBACK_REF", callback, PersistableAdapters.NODE_REF_CODEC);
    BundleCodecs.putIntentData(result, "cc.KEY_CALLBACK_SERVICE_INTENT", callbackServiceIntent);
    result.putInt("cc.KEY_CALLBACK_USER_ID", callbackUserId);
    BundleCodecs.putIntentData(result, "cc.KEY_CALLBACK_METADATA_STORE", callbackMetadataStore);
    result.putString("cc.KEY_CALLBACK_KEY", callbackKey);

    return result;
  }

  @Override
  public String toString() {
    // Yields e.g. ChainedContract.ActivityToTask(target=<target id>,callback=<callback
    // id>,callbackKey=k,handlesFailure=false); bundles, intent, user id and metadata store are
    // left out.
    StringBuilder result = new StringBuilder("ChainedContract.ActivityToTask");

    result.append("(target=").append(BundleCodecs.identityOf(target));
    result.append(",callback=").append(callback.identity());
    result.append(",callbackKey=").append(callbackKey);
    result.append(",handlesFailure=").append(handlesFailure).append(")");

    return result.toString();
  }
}

/*
 * Holds a chained contract of the TaskToActivity subtype as an immutable value: a session bundle,
 * an alternative target contract, and a callback node with its service intent, user id and key. It
 * keeps no state, fallback or metadata store. It always reports that it handles failure and has no
 * failure handler. Node identity comes from the callback node, and toPersistableBundle adds the
 * callback fields to a base task bundle.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Objects;

public final class TaskToActivityChainedContract implements TaskToActivitySpec, NodeIdentity {
  private final PersistableBundle session;
  private final AltOnboardingContract target;
  private final ComponentNodeInfo callback;
  private final IntentData2 callbackServiceIntent;
  private final int callbackUserId;
  private final String callbackKey;

  public TaskToActivityChainedContract(PersistableBundle session, AltOnboardingContract target, ComponentNodeInfo callback, IntentData2 callbackServiceIntent, int callbackUserId, String callbackKey)
  {
    // Throws NullPointerException for a null callbackKey before any field is set; the target is
    // stored as given, not unwrapped.
    callbackKey.getClass();
    this.session = session;
    this.target = target;
    this.callback = callback;
    this.callbackServiceIntent = callbackServiceIntent;
    this.callbackUserId = callbackUserId;
    this.callbackKey = callbackKey;
  }

  @Override
  public final AltOnboardingContract getTarget() {
    return target;
  }

  @Override
  public final ComponentRef asComponentRef() {
    throw null;
  }

  @Override
  public final NodeRef asNodeRef() {
    return callback.asNodeRef();
  }

  @Override
  public final RuntimeEstimate getFailureHandler() {
    // Both failure answers are constants (no handler, and always handling failure), so they are
    // neither stored nor compared.
    return null;
  }

  @Override
  public boolean getHandlesFailure() {
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    // Null and other types are unequal; the six stored fields are compared with the same bundle
    // and key helpers whose hash counterparts hashCode uses.
    if (obj instanceof TaskToActivityChainedContract) {
      PersistableBundle session = this.session;
      TaskToActivityChainedContract contract = (TaskToActivityChainedContract) obj;
      
      if (BundleUtils.bundleEquals(session, contract.session)
        &&
        Checks.equal(target, contract.target)
        &&
        ObjectUtils.keysEqual(callback, contract.callback)
        &&
        Checks.equal(callbackServiceIntent, contract.callbackServiceIntent)
        &&
        callbackUserId == contract.callbackUserId
        &&
        Checks.equal(callbackKey, contract.callbackKey)) {
        return true;
      } else {
        return false;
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
    // The constant true keeps the field order of the activity-to-task hash but adds nothing to
    // telling instances apart.
    return Objects.hash(
      BundleUtils.bundleHashCode(session),
      target,
      ObjectUtils.hashKey(callback),
      callbackServiceIntent,
      true,
      callbackUserId,
      callbackKey);
  }

  @Override
  public final String identity() {
    return callback.identity();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    // The base bundle is built for this contract as a task; cc.SUBTYPE marks the layout, and no
    // cc.STATE or metadata-store entry is written.
    PersistableBundle result = BundleExtensions.toTaskBundle(this);

    result.putString("cc.SUBTYPE", "TaskToActivity");
    result.putPersistableBundle("cc.SESSION", session);
    BundleCodecs.putNodeRef(result, "cc.KEY_CALLBACK_REF", callback, PersistableAdapters.NODE_REF_CODEC);
    BundleCodecs.putIntentData(result, "cc.KEY_CALLBACK_SERVICE_INTENT", callbackServiceIntent);
    result.putInt("cc.KEY_CALLBACK_USER_ID", callbackUserId);
    result.putString("cc.KEY_CALLBACK_KEY", callbackKey);

    return result;
  }

  @Override
  public String toString() {
    // Every instance ends with handlesFailure=true, e.g.
    // ChainedContract.TaskToActivity(target=<target id>,callback=<callback
    // id>,callbackKey=k,handlesFailure=true).
    StringBuilder result = new StringBuilder("ChainedContract.TaskToActivity");

    result.append("(target=").append(target.identity());
    ComponentNodeInfo callback = this.callback;
    result.append(",callback=").append(callback.identity());
    result.append(",callbackKey=").append(callbackKey);
    result.append(",handlesFailure=").append(true).append(")");

    return result.toString();
  }
}

/*
 * A chained-contract value made of an activity target and the callback node, service intent, user
 * id and key that receive its result. Every node identity question is answered by the callback,
 * and getTarget returns the target. toPersistableBundle writes the fields under fixed "cc." keys.
 * equals and hashCode compare the session bundle and the callback through helpers, so two specs
 * built from equal data match.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Objects;

/**
 * Chained contract stored under the "ActivityToActivity" subtype: an activity target whose result
 * goes back to a callback activity. It has no fallback and always handles failure.
 */
public final class ActivityToActivitySpec implements ActivityToTaskSpec, NodeIdentity {
  public static final ContractCodec CODEC = new ContractCodec(4);

  private final PersistableBundle session;
  private final OnboardingContract target;
  private final ComponentNodeInfo callback;
  private final IntentData2 callbackServiceIntent;
  private final int callbackUserId;
  private final String callbackKey;

  public ActivityToActivitySpec(PersistableBundle session, OnboardingContract target, ComponentNodeInfo callback,
      IntentData2 callbackServiceIntent, int callbackUserId, String callbackKey) {
    // A null callbackKey is rejected with NullPointerException here, which equals relies on when
    // it calls callbackKey.equals.
    callbackKey.getClass();
    this.session = session;
    this.target = target;
    this.callback = callback;
    this.callbackServiceIntent = callbackServiceIntent;
    this.callbackUserId = callbackUserId;
    this.callbackKey = callbackKey;
  }

  @Override
  public OnboardingContract getTarget() {
    return target;
  }

  @Override
  public RuntimeEstimate getFailureHandler() {
    // Always null, and paired with getHandlesFailure, which always returns true.
    return null;
  }

  @Override
  public boolean getHandlesFailure() {
    return true;
  }

  @Override
  public String getNodeComponent() {
    // All node identity getters forward to the callback, so the spec is identified as its
    // callback, not its target.
    return callback.getNodeComponent();
  }

  @Override
  public String getNodeName() {
    return callback.getNodeName();
  }

  @Override
  public String getNodePackage() {
    return callback.getNodePackage();
  }

  @Override
  public String getSubcomponent() {
    return callback.getSubcomponent();
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    return callback.asComponentRef();
  }

  @Override
  public NodeRef asNodeRef() {
    return callback.asNodeRef();
  }

  @Override
  public String identity() {
    return callback.identity();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    // Starts from the base activity bundle, then adds the subtype tag and the callback fields.
    // Anything that reads the bundle must use these exact key strings.
    PersistableBundle result = BundleExtensions.toActivityBundle(this);
    result.putString("cc.SUBTYPE", "ActivityToActivity");
    result.putPersistableBundle("cc.SESSION", session);
    BundleCodecs.putNodeRef(result, "cc.KEY_CALLBACK_REF", callback, PersistableAdapters.NODE_REF_CODEC);
    BundleCodecs.putIntentData(result, "cc.KEY_CALLBACK_SERVICE_INTENT", callbackServiceIntent);
    result.putInt("cc.KEY_CALLBACK_USER_ID", callbackUserId);
    result.putString("cc.KEY_CALLBACK_KEY", callbackKey);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ActivityToActivitySpec)) {
      return false;
    }
    ActivityToActivitySpec other = (ActivityToActivitySpec) obj;
    // The session is compared by bundle content and the callback through ObjectUtils.keysEqual,
    // because PersistableBundle has no value equals. The other fields use ordinary equality.
    return BundleUtils.bundleEquals(session, other.session)
        && Objects.equals(target, other.target)
        && ObjectUtils.keysEqual(callback, other.callback)
        && Objects.equals(callbackServiceIntent, other.callbackServiceIntent)
        && callbackUserId == other.callbackUserId
        && callbackKey.equals(other.callbackKey);
  }

  @Override
  public int hashCode() {
    // Hashes the same parts with the matching helpers, so specs that are equal give equal hashes.
    return Objects.hash(BundleUtils.bundleHashCode(session), target, ObjectUtils.hashKey(callback), callbackServiceIntent, callbackUserId, callbackKey);
  }

  @Override
  public String toString() {
    // Shows only the identities and the key, not the session or the service intent.
    return "ChainedContract.ActivityToActivity(target=" + target.identity() + ",callback=" + callback.identity()
        + ",callbackKey=" + callbackKey + ",handlesFailure=true)";
  }
}

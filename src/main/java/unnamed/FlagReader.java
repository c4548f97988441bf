/*
 * One class implements two interfaces. read serves the system-property case and ignores kind,
 * while invoke dispatches on kind and casts both its argument and target to the types that kind
 * expects. Kinds 13 to 15 change a Lifecycle and return Unit. Kind 19 sends a bundle request to
 * the DseService and returns the bundle it replies with. Any other kind reaching invoke throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemProperties;

import kotlin.Unit;

/**
 * Small operations, picked by kind. Kind 20 reads a system property for its SystemProperty:
 * null when the property is not set, else the property's typed value. Kinds 13, 14 and 15 are
 * changes to a lifecycle registry: add the observer, remove it, handle the event. Kind 19 is the
 * app store's IDseService returnUserTo1PApp call for its AppChoicesManager (run by invokeWithRetry):
 * null reply = done, else the reply bundle, whose "reason" the caller reads.
 */
public final class FlagReader implements PropertyReader, DefaultValueFactory {
  /** IDseService transaction of returnUserTo1PApp(Bundle); not in the code, assigned with the app-store stand-in. */
  public static final int TRANSACTION_RETURN_USER_TO_1P_APP = 9;

  private final Object target;
  private final int kind;

  public FlagReader(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object read(String key) {
    // SystemProperties.get gives an empty string for an unset key, so a property set to an empty
    // value also counts as absent and returns null. readValue sees only non-empty properties.
    if (SystemProperties.get(key).isEmpty()) {
      return null;
    }
    return ((SystemProperty) target).readValue(key);
  }

  @Override
  public Object invoke(Object registry) {
    // Kind 19 is checked before the Lifecycle cast below, because its argument is a DseService and
    // that cast would throw.
    if (kind == 19) {
      return returnUserTo1PApp((DseService) registry);
    }
    Lifecycle lifecycle = (Lifecycle) registry;
    switch (kind) {
      case 13:
        lifecycle.addObserver((LifecycleListener) target);
        break;
      case 14:
        lifecycle.removeObserver((LifecycleListener) target);
        break;
      case 15:
        lifecycle.handleEvent((LifecycleEvent) target);
        break;
      default:
        // Guards against a kind meant for read or another operation; the registry is left
        // unchanged.
        throw new IllegalStateException("FlagReader kind " + kind + " is no registry change");
    }
    // Unit.INSTANCE is what the Kotlin callers expect from a completed change.
    return Unit.INSTANCE;
  }

  /** Asks the app store to bring the user back to the app that opened the choice screen (its pending intent). */
  private Object returnUserTo1PApp(DseService service) {
    // For this kind, target must be an AppChoicesManager; its logger, pending intent and entry
    // point make up the request.
    AppChoicesManager manager = (AppChoicesManager) target;
    manager.logger.logInfo("Invoke returnUserTo1PApp.");
    Bundle request = new Bundle();
    // The service reads the pending intent and the entry point under these two keys, so renaming
    // either key changes the request.
    request.putParcelable("returning_first_party_pending_intent", manager.returningPendingIntent);
    request.putInt("blocking_entrypoint", manager.entryPoint);
    // The request parcel comes from the service. The bundle is written into it and sent with the
    // fixed transaction code, and the reply parcel comes back.
    Parcel parcel = service.obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, request);
    Parcel reply = service.transactForParcel(TRANSACTION_RETURN_USER_TO_1P_APP, parcel);
    Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    // The bundle is read out before the reply is recycled; reading after recycle would touch a
    // released parcel.
    reply.recycle();
    return result;
  }
}

/*
 * Sends unit-callback events to a remote binder as one-way transactions: a result stream under
 * code 3, and a done signal with an empty request under code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class UnitCallbackProxy extends RemoteProxy implements IInterface {
  public UnitCallbackProxy(IBinder remote) {
    super(remote, "com.android.onboarding.tasks.service.IUnitCallback");
  }

  public final void onResult(IBundleStream result) {
    Parcel data = obtainRequestParcel();
    ParcelCodecs.writeStrongInterface(data, result);
    transactOneway(3, data);
  }

  public final void onDone() {
    transactOneway(2, obtainRequestParcel());
  }
}

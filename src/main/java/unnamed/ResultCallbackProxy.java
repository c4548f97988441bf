/*
 * Sends result callbacks to a remote binder as one-way transactions, each carrying a stream passed
 * as a strong interface: partial progress goes under code 2 and final success under code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ResultCallbackProxy extends RemoteProxy implements IInterface {
  public ResultCallbackProxy(IBinder remote) {
    super(remote, "com.android.onboarding.tasks.service.IResultCallback");
  }

  public final void onSuccess(IBundleStream result) {
    Parcel data = obtainRequestParcel();
    ParcelCodecs.writeStrongInterface(data, result);
    transactOneway(3, data);
  }

  public final void onPartial(IBundleStream progress) {
    Parcel data = obtainRequestParcel();
    ParcelCodecs.writeStrongInterface(data, progress);
    transactOneway(2, data);
  }
}

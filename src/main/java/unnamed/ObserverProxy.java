/*
 * Sends observer callbacks to a remote binder as one-way transactions. Result and progress pass
 * their stream as a strong interface under codes 2 and 3, and completion sends an empty request
 * under code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy for accessing an {@link IObserver} binder, which handles parceling/unparceling requests.
 */
public final class ObserverProxy extends RemoteProxy implements IObserver {

  public ObserverProxy(IBinder remote) {
    super(remote, "com.android.onboarding.tasks.service.IObserver");
  }

  @Override
  public final void onResult(IBundleStream result) {
    Parcel data = obtainRequestParcel();
    ParcelCodecs.writeStrongInterface(data, result);
    // Being one-way, the call returns without waiting for the observer to read the stream.
    transactOneway(2, data);
  }

  @Override
  public final void onComplete() {
    transactOneway(4, obtainRequestParcel());
  }

  @Override
  public final void onProgress(IBundleStream progress) {
    Parcel data = obtainRequestParcel();
    ParcelCodecs.writeStrongInterface(data, progress);
    transactOneway(3, data);
  }
}

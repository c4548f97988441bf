/*
 * Adds two things to RemoteProxy: a request parcel with the token already written, and one-way
 * calls that release that parcel afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy of a remote binder interface whose calls report remote failures as RemoteException. */
public class ServiceProxy extends RemoteProxy {
  public ServiceProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  /** A request parcel with the interface token written. */
  public final Parcel obtainData() {
    return obtainRequestParcel();
  }

  /** Sends a one-way call; the parcel is recycled. */
  public final void transact(int code, Parcel data) throws RemoteException {
    try {
      // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is passed; the
      // request is recycled in finally even when transact throws.
      binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}

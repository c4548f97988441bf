/*
 * Client side of a chunked bundle stream: each readBytes call sends transaction 2 with an empty
 * request and returns the byte array read from the reply, or null once the remote has no chunks
 * left.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for calling a {@link IBundleStream} binder */
public final class BundleStreamProxy extends RemoteProxy implements IBundleStream {
  public BundleStreamProxy(IBinder remote) {
    super(remote, "com.android.onboarding.tasks.service.IPersistableBundleStream");
  }

  @Override
  public final byte[] readBytes() {
    Parcel reply = transactForParcel(2, obtainRequestParcel());
    byte[] result = reply.createByteArray();
    // The reply is recycled only after createByteArray has copied its contents into a new array.
    reply.recycle();
    return result;
  }
}

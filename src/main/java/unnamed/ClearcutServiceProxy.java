package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Binder proxy for the clearcut logger service. */
public final class ClearcutServiceProxy extends RemoteProxy implements IInterface {
	public ClearcutServiceProxy(IBinder iBinder) {
	    // The descriptor must match the service's, or transactions are rejected.
	    super(iBinder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
	}
}

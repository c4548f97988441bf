/*
 * Tells the service-client base class how to reach the logger service: its interface descriptor,
 * start action, required features and a fixed minimum version, and how to turn a bound binder into
 * a ClearcutServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutServiceClient extends ServiceClientBase {
	public ClearcutServiceClient(Context context, Looper looper, ServiceClientSettings clientSettings, ConnectedCallback connectCallbacks, ConnectionFailureCallback failedCallbacks) {
	    super(context, looper, 40, clientSettings, connectCallbacks, failedCallbacks);
	}
	
	@Override
	public final int getMinApkVersion() {
	    return 11925000;
	}
	
	@Override
	protected final IInterface createServiceInterface(IBinder binder) {
	    // A null binder yields no interface. A ClearcutServiceProxy that queryLocalInterface finds
	    // in this process is reused; otherwise a new proxy wraps the binder.
	    if (binder == null)
	        return null;
	    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
	    return (queryLocalInterface instanceof ClearcutServiceProxy) ? (ClearcutServiceProxy) queryLocalInterface : new ClearcutServiceProxy(binder);
	}
	
	@Override
	protected final String getServiceDescriptor() {
	    return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
	}
	
	@Override
	protected final String getStartServiceAction() {
	    return "com.google.android.gms.clearcut.service.START";
	}
	
	@Override
	public final ServiceFeature[] getRequiredFeatures() {
	    return new ServiceFeature[] { ClearcutFeatures.PRIMARY_FEATURE, ClearcutFeatures.SECONDARY_FEATURE };
	}
}

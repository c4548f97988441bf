/*
 * Builds the API client for the logging service, with a status mapper in its settings and a
 * session store built over the application context. Every instance shares one process-wide
 * connection manager and one pending-call counter, both set up once in the static initializer.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClearcutClient extends ApiClientBase implements LoggingClient {
	public static final ServiceConnectionManager instance;
	public static final AtomicInteger pendingCount;
	public final SessionStore wrapper;
	
	public ClearcutClient(Context context) {
	    super(context, ClearcutApi.API, ClientOptionsDefaults.NONE, withDefaultMapper(new ApiSettingsBuilder()).build());
	    Context applicationContext = context.getApplicationContext();
	    // Uses the application context, so the store does not keep hold of the possibly
	    // shorter-lived context passed in.
	    this.wrapper = new SessionStore(new SwitchingProvider(applicationContext, 1));
	}
	
	/** Configures the settings builder before it is passed to the superclass constructor. */
	private static ApiSettingsBuilder withDefaultMapper(ApiSettingsBuilder builder) {
	    builder.mapper = new StatusMapper(0);
	    return builder;
	}
	
	static {
	    if (ServiceConnectionManager.instance == null) {
	        synchronized (ServiceConnectionManager.class) {
	            if (ServiceConnectionManager.instance == null)
	                ServiceConnectionManager.instance = new ServiceConnectionManager();
	        }
	    }
	    instance = ServiceConnectionManager.instance;
	    pendingCount = new AtomicInteger(0);
	}
}

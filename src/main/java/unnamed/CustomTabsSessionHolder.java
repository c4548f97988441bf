/*
 * Pairs a custom tabs connection with its callback wrapper, plus the session binder and session id
 * read from an Intent built from the SessionStore. isSupported() asks the connection's version
 * supplier on every call, with no caching, and accepts only versions of 7720 or higher.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomTabsSessionHolder {
    public final SessionWrapper callback;
    public final CustomTabsClient connection;
    public final IBinder sessionBinder;
    public final Parcelable sessionId;

    public CustomTabsSessionHolder(CustomTabsClient session, SessionStore annotations, SessionWrapper callback) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.connection = session;
        // A fresh SessionIntentReader builds the Intent for each extra; the binder comes from the
        // extras Bundle and the id from getParcelableExtra.
        this.sessionBinder = ((Intent) new SessionIntentReader(annotations).build().intent).getExtras().getBinder("android.support.customtabs.extra.SESSION");
        this.sessionId = ((Intent) new SessionIntentReader(annotations).build().intent).getParcelableExtra("android.support.customtabs.extra.SESSION_ID");
        this.callback = callback;
    }

    private volatile Boolean cachedSupported = null;

    public final boolean isSupported() {
        Long OLD_VERSION = 7720L;
        Integer version = (Integer) ((BindingSource) ((LazyProvider) connection.versionSupplier).get()).orNull();
        // An absent version gives false. Both boxed values unbox to long, so 7720 passes and 7719
        // fails.
        return version != null && version >= OLD_VERSION;
    }
}

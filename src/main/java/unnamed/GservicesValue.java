/*
 * Returns the device's android_id through GservicesReader, but only once the user is unlocked.
 * Before unlock it logs a warning and returns the default given to the constructor instead. The
 * ContentResolver used for the read is kept in a static Logger2 that the first unlocked caller
 * creates and every later call reuses.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.UserManager;

public final class GservicesValue {
    private static final Logger2 logger = new Logger2(GservicesValue.class);
    private static final Object lock = new Object();
    public static Logger2 resolverLogger = null;
    protected final String key;
    protected final Object defaultValue;

    protected GservicesValue(Object defaultValue) {
        this.key = "android_id";
        this.defaultValue = defaultValue;
    }

    public final Object getValue(Context context) {
        int accountKind = FlagDefaults.NONE;

        if (!context.<UserManager>getSystemService(UserManager.class).isUserUnlocked()) {
            String flagKey = this.key;
            logger.logWarning("Bad attempt to access Gservices value before user is unlocked. Returning default value for ".concat(flagKey));
            return this.defaultValue;
        }

        // Double-checked creation: once the shared wrapper exists, calls skip the lock. The second
        // read inside the lock stops two threads that both saw null from each creating a wrapper.
        Logger2 currentWriter = resolverLogger;
        if (currentWriter == null) {
            synchronized (lock) {
                currentWriter = resolverLogger;
                if (currentWriter == null) {
                    Logger2 newLogger = new Logger2(context.getContentResolver(), null);

                    resolverLogger = newLogger;
                    currentWriter = newLogger;
                }
            }
        }

        // The resolver comes from the context of whichever call first created the wrapper, not
        // necessarily from the context passed to this call.
        ContentResolver resolver = (ContentResolver) currentWriter.delegate;
        long defaultValue = (Long) this.defaultValue;
        return GservicesReader.getAndroidId(resolver);
    }
}

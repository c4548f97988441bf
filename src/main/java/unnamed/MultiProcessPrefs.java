/*
 * Opens the "SearchSelectorSharedPrefs" file from device-protected storage in multi-process mode.
 * Each call first tries to move the file there from the context's default storage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MultiProcessPrefs {
    public static final int PREFS_MODE = 0;
    private static final Logger2 logger = new Logger2(MultiProcessPrefs.class);

    private MultiProcessPrefs() {
    }

    public static SharedPreferences getMigratedPrefs(Context context) {
        Context migratedContext = context.createDeviceProtectedStorageContext();
        // A failed move is only logged. The prefs are still opened from device-protected storage,
        // which may then lack the values left behind.
        if (!migratedContext.moveSharedPreferencesFrom(context, "SearchSelectorSharedPrefs")) {
            logger.logWarning("Failed to migrate multi process shared preferences");
        }

        return migratedContext.getSharedPreferences("SearchSelectorSharedPrefs",
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }
}

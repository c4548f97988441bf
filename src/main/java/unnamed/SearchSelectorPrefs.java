/*
 * Typed getters and setters over the "SearchSelectorPrefs" shared preferences file in
 * device-protected storage. Every accessor goes through getPrefs, so each read or write first
 * tries to move the file there. Writes use apply(), which commits asynchronously. When the
 * version-check flag is on, the DSE page type is stored with the app version code, and a stored
 * page type of 1 only holds for that version.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class SearchSelectorPrefs {
    public static final Logger2 logger;

    static {
        logger = new Logger2(SearchSelectorPrefs.class);
    }

    private SearchSelectorPrefs() {
    }

    /**
     * Without the version check, the stored value is returned as is, defaulting to 0. With it, any
     * value other than 1 is returned unchanged. A 1 is kept only when the stored version is
     * non-zero and equals the current one. Example: 1 saved at version 100 and read at version 101
     * gives 0.
     */
    public static int getDsePageType(Context context) {
        if (!DmaFlags.pageTypeVersionCheckEnabled()) {
            SharedPreferences prefs = getPrefs(context);
            return prefs.getInt("dse_page_type", 0);
        }
        int savedDseType = getPrefs(context).getInt("dse_page_type", 0);
        if (savedDseType != 1) {
            return savedDseType;
        }
        // Page type 1 only holds for the app version that stored it.
        long currentVersionCode = getAppVersionCode(context);
        long savedVersionCode = getPrefs(context).getLong("dse_page_type_app_version", 0L);

        // A page type written while the version check was off, or written when the version lookup
        // failed, has version 0 and is reset here.
        if (savedVersionCode == 0L) {
            logger.logInfo("No stored app version, resetting DSE page type.");
            return 0;
        }
        if (currentVersionCode != savedVersionCode) {
            final String currentVersion = String.valueOf(currentVersionCode);
            final String savedVersion = String.valueOf(savedVersionCode);
            logger.logInfo("App version changed from " + savedVersion + " to " + currentVersion
                    + ", resetting DSE page type.");
            return 0;
        }
        return 1;
    }

    /**
     * Defaults to 0. PreloadChoiceHelper treats phase 1 specially inside the setup wizard flow.
     */
    public static int getBrowserPhase(Context context) {
        return getPrefs(context).getInt("selected_browser_phase", 0);
    }

    public static int getSearchEnginePhase(Context context) {
        return getPrefs(context)
                .getInt("selected_search_engine_phase", 0);
    }

    /**
     * Defaults to 0 when no mark has been stored.
     */
    public static long getIneligibilityRecoveryMark(Context context) {
        return getPrefs(context)
                .getLong(
                        "ineligibility_recovery_completion_mark",
                        0L);
    }

    /**
     * Opening from the device-protected context lets the prefs be read before the user unlocks.
     * The move from default storage is attempted on every call, and a failure is only logged.
     */
    public static SharedPreferences getPrefs(Context context) {
        Context migratedContext = context.createDeviceProtectedStorageContext();
        if (!migratedContext.moveSharedPreferencesFrom(context, "SearchSelectorPrefs")) {
            logger.logWarning("Failed to migrate shared preferences");
        }
        return migratedContext.getSharedPreferences("SearchSelectorPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" rather than null when nothing is stored.
     */
    public static String getSelectedBrowserPackage(Context context) {
        String selectedDefaultBrowserPackage = getPrefs(context)
                .getString("selected_browser_package_name", "");
        return selectedDefaultBrowserPackage;
    }

    public static String getSelectedSearchEnginePackage(Context context) {
        String selectedSearchEnginePackage = getPrefs(context)
                .getString("selected_search_engine_package_name", "");
        return selectedSearchEnginePackage;
    }

    /**
     * Removes only the package name. The phase and time keys stay.
     */
    public static void clearSelectedBrowser(Context context) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .remove("selected_browser_package_name")
                .apply();
    }

    public static void clearSelectedSearchEngine(Context context) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .remove("selected_search_engine_package_name")
                .apply();
    }

    public static void setDeferredAvailable(Context context, boolean z) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putBoolean("deferred_available", z)
                .apply();
    }

    /**
     * The page type and version code go into the same editor, so a single apply() stores them
     * together and getDsePageType sees a matching pair.
     */
    public static void setDsePageType(Context context, int i) {
        SharedPreferences prefs = getPrefs(context);
        android.content.SharedPreferences.Editor putDsePageType = prefs.edit()
                .putInt("dse_page_type", i);
        if (DmaFlags.pageTypeVersionCheckEnabled()) {
            long appVersionCode = getAppVersionCode(context);
            putDsePageType.putLong("dse_page_type_app_version", appVersionCode);
        }
        putDsePageType.apply();
    }

    public static void setIneligibilityRecoveryMark(Context context, long j) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putLong("ineligibility_recovery_completion_mark", j)
                .apply();
    }

    public static void setIneligibilityRecoveryOngoing(Context context, boolean z) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putBoolean("ineligibility_recovery_ongoing", z)
                .apply();
    }

    public static void setSelectedBrowserPhase(Context context, int i) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putInt("selected_browser_phase", i)
                .apply();
    }

    public static void setSelectedSearchEnginePackage(Context context, String str) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putString("selected_search_engine_package_name", str)
                .apply();
    }

    public static void setSelectedSearchEnginePhase(Context context, int i) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit()
                .putInt("selected_search_engine_phase", i)
                .apply();
    }

    /** Records when the browser was chosen after setup (phase 2). */
    public static void recordBrowserSelection(Context context) {
        getPrefs(context).edit()
                .putLong("selected_browser_time", System.currentTimeMillis())
                .apply();
    }

    /** Records when the search engine was chosen after setup (phase 2). */
    public static void recordSearchEngineSelection(Context context) {
        getPrefs(context).edit()
                .putLong("selected_search_engine_time", System.currentTimeMillis())
                .apply();
    }

    public static void setUsePostSetupGracePeriod(Context context, boolean z) {
        getPrefs(context).edit()
                .putBoolean("use_post_setup_eligibility_check_grace_period", z)
                .apply();
    }

    /**
     * Defaults to false when never set.
     */
    public static boolean getUsePostSetupGracePeriod(Context context) {
        boolean usePostSetupGracePeriod = getPrefs(context)
                .getBoolean("use_post_setup_eligibility_check_grace_period",
                        false);
        return usePostSetupGracePeriod;
    }

    public static boolean isIneligibilityRecoveryOngoing(Context context) {
        boolean isIneligibilityRecoveryOngoing = getPrefs(context)
                .getBoolean("ineligibility_recovery_ongoing", false);
        return isIneligibilityRecoveryOngoing;
    }

    /**
     * Defaults to false when never set.
     */
    public static boolean isDeferredAvailable(Context context) {
        boolean isDeferredAvailable = getPrefs(context)
                .getBoolean("deferred_available", false);
        return isDeferredAvailable;
    }

    /**
     * The default is the stored form of program 2, so a missing key reads back as 2. Because 0 is
     * also mapped to 2, this method never returns 0.
     */
    public static int getDefaultAppChoiceProgram(Context context) {
        int savedProgramValue = Outlines.programFromStored(getPrefs(context)
                .getInt(
                        "default_app_choice_program_name",
                        Outlines.programToStored(2)));
        // 0 means the stored value is not a known program.
        if (savedProgramValue == 0) {
            return 2;
        }
        return savedProgramValue;
    }

    /**
     * Returns 0 when the package lookup fails. getDsePageType then treats that 0 like a missing
     * stored version.
     */
    private static long getAppVersionCode(Context context) {
        try {
            long versionCode = context.getPackageManager()
                    .getPackageInfo(
                            context.getPackageName(),
                            0)
                    .getLongVersionCode();
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logger.logError("Cannot find package name.", e);

            return 0L;
        }
    }
}

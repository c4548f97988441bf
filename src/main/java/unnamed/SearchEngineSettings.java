/*
 * Reads selector state from Settings.Secure: the selected search engine program, whether a search
 * engine package is set, and whether user setup is complete. Its logger is also used by
 * PreloadChoiceHelper's browser check.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class SearchEngineSettings {
    public static final Logger2 logger;

    static {
        logger = new Logger2(SearchEngineSettings.class);
    }

    private SearchEngineSettings() {
    }

    public static String getSelectedSearchEngineProgram(Context context) {
        String program = Settings.Secure.getString(context.getContentResolver(),
                "selected_search_engine_program");
        // An unset setting becomes "unknown", which isSearchEngineComplete treats as incomplete.
        if (program == null) {
            program = "unknown";
        }

        return program;
    }

    public static boolean hasSelectedSearchEngine(Context context) {
        String selectedPackage = Settings.Secure.getString(context.getContentResolver(),
                "selected_search_engine");
        if (selectedPackage != null) {
            String packageName = String.valueOf(selectedPackage);
            logger.logInfo("Gets selected search engine: ".concat(packageName));
        } else {
            logger.logInfo("Search engine is not selected.");
        }

        // Both null and empty strings count as no selection.
        return (selectedPackage == null || selectedPackage.isEmpty()) ? false : true;
    }

    public static boolean isUserSetupComplete(Context context) {
        // A missing setting reads as 0, so setup counts as complete only for a stored non-zero
        // value.
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) != 0;
    }
}

/*
 * Names the setup wizard session an intent belongs to. Checks run in order: first run, then the
 * "preDeferredSetup" extra, then deferred setup. An intent outside the setup flow, or one in it
 * that matches none of these, gets "notAnySetupSession", and only the second case logs a warning.
 */
package unnamed;

import android.content.Intent;

public final class SetupSessionUtils {
    private static final Logger2 logger;

    static {
        logger = new Logger2(SetupSessionUtils.class);
    }

    private SetupSessionUtils() {
    }

    public static String getSuwSessionName(Intent intent) {
        if (WizardUtils.isSetupFlow(intent)) {
            if (WizardUtils.isFirstRun(intent)) {
                return "firstRun";
            }
            // Guards the direct extra lookup against a null intent.
            if (intent != null && intent.getBooleanExtra("preDeferredSetup", false)) {
                return "preDeferredSetup";
            }
            if (WizardUtils.isDeferredSetup(intent)) {
                return "deferredSetup";
            }
            logger.logWarning("getCurrentSuwSession: not expected session name.");
        }

        return "notAnySetupSession";
    }
}

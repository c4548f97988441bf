/*
 * Decides whether this device may show the search engine choice screen, checking a managed-by-corp
 * state first and then two system features.
 */
package unnamed;

import android.content.Context;

public final class ChoiceScreenSupport {
    private static final Logger2 logger = new Logger2(ChoiceScreenSupport.class);

    private ChoiceScreenSupport() {
    }

    /**
     * Order matters here. A corp-managed device returns false even when either feature is present;
     * otherwise either feature alone returns true.
     */
    public static boolean isDseSupported(Context context) {
        if (ManagedDeviceChecker.isManagedByCorp(context)) {
            Logger2 dseWriter = logger;
            if (Logger2.isVerboseEnabled()) {
                dseWriter.logVerbose("Device has been managed by corp.");
            }
            return false;
        } else if (context.getPackageManager().hasSystemFeature("com.google.android.feature.DSE_CHOICE_SCREEN")) {
            Logger2 dseWriter2 = logger;
            if (Logger2.isVerboseEnabled()) {
                dseWriter2.logVerbose("Device allows choice Screen.");
            }
            return true;
        } else if (context.getPackageManager().hasSystemFeature("com.google.android.feature.EEA_V2_DEVICE")) {
            Logger2 dseWriter3 = logger;
            if (Logger2.isVerboseEnabled()) {
                dseWriter3.logVerbose("Device has EEA V2 feature flag.");
            }
            return true;
        } else {
            logger.logVerbose("Device does NOT have EEA V2 or DSE feature flag.");
            return false;
        }
    }
}

/*
 * Holds a context with its UserManager and reports headless system user mode, gated by
 * FeatureChecks. It also declares a boolean flag property defaulting to false and a tagged logger.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class UserModeHelper {
    public static final SystemProperty enableWithoutMainUser = SystemProperty.ofBoolean("setupwizard.feature.enable_suw_without_main_user", false);
    public static final PrefixedLogger LOGGER = new PrefixedLogger(UserModeHelper.class);
    public final Context context;
    public final UserManager userManager;

    public UserModeHelper(Context context) {
        this.context = context;
        this.userManager = (UserManager) context.getSystemService(UserManager.class);
    }

    public static final boolean isHeadlessSystemUser() {
        // Short-circuits, so UserManager is queried only when FeatureChecks.isEnabled returns
        // true.
        return FeatureChecks.isEnabled() && UserManager.isHeadlessSystemUserMode();
    }
}

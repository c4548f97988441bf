/*
 * Answers management questions through DevicePolicyManager and UserManager, and treats a missing
 * system service as not managed.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.UserManager;

/** Whether an organisation manages the device or the user's profile. */
public final class ManagedDeviceChecker {
  private ManagedDeviceChecker() {}

  /** A device owner manages the whole device. */
  public static boolean isManaged(Context context) {
    DevicePolicyManager manager = context.getSystemService(DevicePolicyManager.class);
    // True when a device owner is set; a null manager gives false.
    return manager != null && manager.isDeviceManaged();
  }

  /** The device or the current profile is managed by an organisation. */
  public static boolean isManagedByCorp(Context context) {
    UserManager userManager = context.getSystemService(UserManager.class);
    // Device management is checked first, so UserManager is consulted only when the device itself
    // is not managed.
    return isManaged(context) || (userManager != null && userManager.isManagedProfile());
  }
}

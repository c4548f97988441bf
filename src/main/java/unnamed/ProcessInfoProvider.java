/*
 * Lists the app's running processes through the system ActivityManager and carries an enabled flag
 * fixed at construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import java.util.Collections;
import java.util.List;

/** The running processes of the app, when looking them up is enabled. */
public final class ProcessInfoProvider {
  public final boolean enabled;
  private final Context context;

  public ProcessInfoProvider(Context context, boolean enabled) {
    this.context = context;
    this.enabled = enabled;
  }

  public List<ActivityManager.RunningAppProcessInfo> runningAppProcesses() {
    List<ActivityManager.RunningAppProcessInfo> processes =
        context.getSystemService(ActivityManager.class).getRunningAppProcesses();
    // getRunningAppProcesses can return null, so null becomes an empty list and callers can
    // iterate without a check.
    return processes == null ? Collections.emptyList() : processes;
  }
}

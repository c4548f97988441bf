/*
 * Keeps one handle, built for the current application context.
 */
package unnamed;

import android.content.Context;

/** Gives the process's work manager, configured by the application on first use. */
public final class WorkManagerAccess {
  private static WorkManagerHandle instance;

  private WorkManagerAccess() {}

  public static synchronized WorkManagerHandle getInstance(Context context) {
    // The application context is compared, so any context of the same application gets the same
    // handle.
    Context app = context.getApplicationContext();
    // One per application (a host that creates the application again gets a new one).
    if (instance == null || instance.context != app) {
      // Throws ClassCastException when the application does not implement WorkConfigProvider.
      instance = new WorkManagerHandle(app, ((WorkConfigProvider) app).buildWorkConfig());
    }
    return instance;
  }
}

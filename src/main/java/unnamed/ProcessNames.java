/*
 * Holds a lazily set uid flag and asks the platform for the process name on every call, with no
 * caching here.
 */
package unnamed;

import android.app.Application;

/** Facts about this process, looked up once. */
public final class ProcessNames {
  /** Whether the process runs under an application uid; null until looked up. */
  public static volatile Boolean isApplicationUid;

  private ProcessNames() {}

  public static String currentProcessName() {
    return Application.getProcessName();
  }
}

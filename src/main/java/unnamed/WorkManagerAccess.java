package unnamed;

import android.content.Context;

/** Gives the process's work manager, configured by the application on first use. */
public final class WorkManagerAccess {
  private static WorkManagerHandle instance;

  private WorkManagerAccess() {}

  public static synchronized WorkManagerHandle getInstance(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext();
      instance = new WorkManagerHandle(app, ((WorkConfigProvider) app).buildWorkConfig());
    }
    return instance;
  }
}

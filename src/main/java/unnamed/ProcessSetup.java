/*
 * Keeps the installed application in a volatile static; each install overwrites the earlier value,
 * so the last call wins.
 */
package unnamed;

import android.app.Application;

/** Set-up of the app's main process once its start-up tasks have run: records its application. */
public final class ProcessSetup {
  /** The application of this process, once installed. */
  public static volatile Application application;

  private ProcessSetup() {}

  public static void install(Application app) {
    application = app;
  }
}

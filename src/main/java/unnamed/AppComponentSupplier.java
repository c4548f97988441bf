/*
 * Each get builds a fresh AppComponent around a Logger2 of the application; AppComponentManager
 * calls it once and caches the result.
 */
package unnamed;

import android.app.Application;

/** Builds the application graph over the application context. */
public final class AppComponentSupplier {
  private final Application application;

  public AppComponentSupplier(Application application) {
    this.application = application;
  }

  public AppComponent get() {
    return new AppComponent(new Logger2((Object) application));
  }
}

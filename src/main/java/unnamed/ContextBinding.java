/*
 * Provider that asks the wrapped provider for a Context and returns that context's application,
 * cast to Application; every get repeats the lookup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Provides the application itself, for start-up work that registers with it. */
public final class ContextBinding implements DelegateProvider {
  private final Provider contextProvider;

  public ContextBinding(Provider contextProvider, Provider unusedCallbacks) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    // Throws ClassCastException if the application context is not an Application.
    return (Application) ((Context) contextProvider.get()).getApplicationContext();
  }
}

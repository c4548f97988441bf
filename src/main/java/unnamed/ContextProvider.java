/*
 * Provider that returns the same Context on every get. The context is either the module's delegate
 * field, cast to Context, or one passed in directly.
 */
package unnamed;

import android.content.Context;

/** Provides a context: the application context held by the application module, or a given one. */
public final class ContextProvider implements DelegateProvider {
  private final Context context;

  public ContextProvider(Logger2 module) {
    // Throws ClassCastException at construction if the delegate is not a Context.
    this.context = (Context) module.delegate;
  }

  public ContextProvider(Context context, int kind) {
    this.context = context;
  }

  @Override
  public Context get() {
    return context;
  }
}

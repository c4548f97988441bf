package unnamed;

import android.content.Context;

/** Provides the application context held by the application module. */
public final class ContextProvider implements DelegateProvider {
  private final Logger2 module;

  public ContextProvider(Logger2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return (Context) module.delegate;
  }
}

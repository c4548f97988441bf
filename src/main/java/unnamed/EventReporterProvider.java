/*
 * Creates a new EventReporter on each get() from its providers. The context provider must be a
 * ContextProvider, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class EventReporterProvider implements DelegateProvider {
  private final Provider listenerProvider;
  private final Provider contextProvider;

  public EventReporterProvider(Provider eventLogger2Provider, Provider contextProvider) {
    this.listenerProvider = eventLogger2Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final EventReporter get() {
    return new EventReporter((EventLogger2) this.listenerProvider.get(), (Context) ((ContextProvider) this.contextProvider).get());
  }
}

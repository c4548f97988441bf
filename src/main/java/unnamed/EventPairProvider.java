/*
 * Reads both providers on every get and returns a new two-element array, logSource at index 0 and
 * account at index 1. Each value is cast to BindingSource.
 */
package unnamed;

/**
 * Provides the two optional bindings of the event transport: the log source override and the
 * account override (both optional; absent means the app's own).
 */
public final class EventPairProvider implements DelegateProvider {
  private final Provider logSource;
  private final Provider account;

  public EventPairProvider(Provider logSource, Provider account) {
    this.logSource = logSource;
    this.account = account;
  }

  @Override
  public BindingSource[] get() {
    return new BindingSource[] {(BindingSource) logSource.get(), (BindingSource) account.get()};
  }
}

/*
 * Delegates get() to the wrapped provider, which must be a ChoiceEngineProvider, and returns the
 * SessionStore it builds.
 */
package unnamed;

public final class ChoiceEngineWrapper implements DelegateProvider {
  private final Provider provider;

  public ChoiceEngineWrapper(Provider choiceEngineProvider) {
    this.provider = choiceEngineProvider;
  }

  @Override
  public final SessionStore get() {
    return ((ChoiceEngineProvider) this.provider).get();
  }
}

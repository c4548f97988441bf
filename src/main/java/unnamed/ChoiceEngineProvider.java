/*
 * Builds a new SessionStore on each get() from two ChoiceEngineHelper instances, one from each
 * provider.
 */
package unnamed;

public final class ChoiceEngineProvider implements DelegateProvider {
  private final Provider choiceEngineProvider;
  private final Provider playInstallProvider;

  public ChoiceEngineProvider(Provider choiceEngineServiceHelperProvider, Provider playInstallProvider) {
    this.choiceEngineProvider = choiceEngineServiceHelperProvider;
    this.playInstallProvider = playInstallProvider;
  }

  @Override
  public final SessionStore get() {
    // The providers are cast to concrete types, so wiring any other Provider fails with
    // ClassCastException on the first get().
    return new SessionStore((ChoiceEngineHelper) ((ChoiceEngineServiceProvider) this.choiceEngineProvider).get(), (ChoiceEngineHelper) ((PlayInstallServiceProvider) this.playInstallProvider).get());
  }
}

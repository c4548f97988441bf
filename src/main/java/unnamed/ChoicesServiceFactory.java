/*
 * Creates a new NewArchRepository on each get call from five providers, passing their values in
 * provider order. Providers a and c are cast to ChoiceEngineWrapper and ProcessorFactory before
 * their get is called, so they must be those types; the other three are cast only after get.
 */
package unnamed;

public final class ChoicesServiceFactory implements DelegateProvider {
  private final Provider a;
  private final Provider b;
  private final Provider c;
  private final Provider d;
  private final Provider e;

  public ChoicesServiceFactory(Provider provider, Provider provider2,
      Provider provider3, Provider provider4, Provider provider5) {
    this.a = provider;
    this.b = provider2;
    this.c = provider3;
    this.d = provider4;
    this.e = provider5;
  }

  @Override
  public final NewArchRepository get() {
    SessionStore archRepositoryEngine = ((ChoiceEngineWrapper) a).get();
    FlagRegistry archRepositoryPrefs = (FlagRegistry) b.get();
    InstallCompletionHandler archRepositoryLogger = ((ProcessorFactory) c).get();
    FlagHolder archRepositoryExecutor = (FlagHolder) d.get();
    EventLogger2 newArchRepository = (EventLogger2) e.get();
    return new NewArchRepository(archRepositoryEngine, archRepositoryPrefs,
        archRepositoryLogger, archRepositoryExecutor, newArchRepository);
  }
}

/*
 * Creates a new DseEligibilityChecker on every get() from three injected providers.
 */
package unnamed;

public final class DseEligibilityCheckerFactory implements DelegateProvider {
    private final Provider settingsProvider;
    private final Provider schedulerProvider;
    private final Provider repositoryProvider;

    public DseEligibilityCheckerFactory(Provider settingsProvider, Provider schedulerProvider, Provider repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The settings and repository providers are cast to concrete provider types, so any other
     * Provider there makes get() throw ClassCastException; the scheduler's result is cast instead.
     */
    @Override
    public final DseEligibilityChecker get() {
        ChoiceDelegate settings = ((SearchSelectorEngineProvider) this.settingsProvider).get();
        EligibilityLogger workScheduler = (EligibilityLogger) this.schedulerProvider.get();
        EventReporter repository = ((EventReporterProvider) this.repositoryProvider).get();
        return new DseEligibilityChecker(settings, workScheduler, repository);
    }
}

/*
 * Provider that builds a new SearchSelectorPlugin on each get call around the EligibilityLogger
 * taken from its injected provider.
 */
package unnamed;

public final class SearchSelectorPluginProvider implements DelegateProvider {
    private final Provider provider;

    public SearchSelectorPluginProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Plugin get() {
        EligibilityLogger logger = (EligibilityLogger) this.provider.get();
        // getClass throws NullPointerException if the provider returns null, before any plugin is
        // built.
        logger.getClass();
        return new SearchSelectorPlugin(logger);
    }
}

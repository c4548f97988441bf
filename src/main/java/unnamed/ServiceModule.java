/*
 * Provides a ScopeState from a provider wrapped once at construction, a new IdCounter starting at
 * zero on each call, and a new SessionStore built from the AppComponent and this module.
 */
package unnamed;

public final class ServiceModule implements ScopeStateSource, SessionStoreSource, CounterSource, GeneratedComponent
{
    /**
     * Passed to SessionStore so the store receives this module.
     */
    private final ServiceModule self = this;

    private final AppComponent component;
    Provider stateProvider;

    public ServiceModule(final AppComponent component) {
        this.component = component;
        this.stateProvider = ScopedProvider.wrap(ScopeStateFactory.INSTANCE);
    }

    @Override
    public final IdCounter provideCounter() {
        return new IdCounter(0);
    }

    @Override
    public final ScopeState provideScopeState() {
        return (ScopeState) this.stateProvider.get();
    }

    @Override
    public final SessionStore provideSessionStore() {
        return new SessionStore(this.component, this.self);
    }
}

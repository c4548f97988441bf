/*
 * Holds an AppComponent and a wrapped ServiceFactory over its context provider, and builds a new
 * AdapterX from the component's work factory provider on each call.
 */
package unnamed;

public final class ActivityModule implements GeneratedComponent {
    public final AppComponent component;
    final Provider provider;

    public ActivityModule(final AppComponent component) {
        this.component = component;
        this.provider = SingleProvider.wrap(new ServiceFactory(component.contextProvider, 1));
    }

    public final AdapterX provideAdapter() {
        return new AdapterX(this.component.workFactoryProvider);
    }
}

/*
 * Builds a new ComponentBinding around its AppComponent on each call, and a new ChoiceEngineHelper
 * over an empty map.
 */
package unnamed;

public final class ProvidersModule implements BindingModule, HelperModule, GeneratedComponent {
    private final AppComponent component;

    public ProvidersModule(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final ComponentBinding provideBinding() {
        return new ComponentBinding(this.component);
    }

    @Override
    public final ChoiceEngineHelper provideChoiceEngineHelper() {
        return new ChoiceEngineHelper(ImmutableEntryMap.EMPTY, new EntryFilter(null));
    }
}

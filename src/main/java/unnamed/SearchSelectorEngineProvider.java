/*
 * Provider that builds a new ChoiceDelegate on each get call. It combines a context and a settings
 * adapter taken from its two injected providers.
 */
package unnamed;

import android.content.Context;

public final class SearchSelectorEngineProvider implements DelegateProvider {
    private final Provider contextProvider;
    private final Provider settingsProvider;

    public SearchSelectorEngineProvider(Provider contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ChoiceDelegate get() {
        // The casts require the injected providers to be a ContextProvider and a JobBinding; other
        // implementations throw ClassCastException.
        Context provider = ((ContextProvider) this.contextProvider).get();
        AdapterX settingsProvider = ((JobBinding) this.settingsProvider).get();
        return new ChoiceDelegate(provider, settingsProvider);
    }
}

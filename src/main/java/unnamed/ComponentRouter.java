/*
 * Picks a ViewModelFactory per requested class: classes present as keys in routes go to an
 * InjectionAdapter built from the InjectionSource, and all others go to the fallback factory.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.Map;

public final class ComponentRouter implements ViewModelFactory {
    private final ViewModelFactory delegate;
    public static final FactoryMarker NO_OP = new DefaultNoOpFactory();
    private final ViewModelFactory fallback;
    private final Map routes;

    /**
     * Without creation extras, a routed class gets ViewModels.empty() instead of the injected
     * delegate; only the two-argument form reaches the delegate.
     */
    @Override
    public final ViewModel create(Class kClass) {
        Map componentRouter1 = routes;
        boolean flag = componentRouter1.containsKey(kClass);
        if(flag)
            return ViewModels.empty();
        else
            return fallback.create(kClass);
    }

    @Override
    public final ViewModel create(Class kClass, CreationExtras creationExtras) {
        Map map = routes;
        boolean flag = map.containsKey(kClass);
        if(flag)
            return delegate.create(kClass, creationExtras);
        else
            return fallback.create(kClass, creationExtras);
    }

    @Override
    public final ViewModel create(KClass typeConverter, CreationExtras creationExtras) {
        // The KClass form goes through ViewModels.create with this router as the factory.
        return ViewModels.create(this, typeConverter, creationExtras);
    }

    public ComponentRouter(Map routes1, ViewModelFactory viewModelFactory, InjectionSource injectionSource) {
        routes = routes1;
        fallback = viewModelFactory;
        InjectionAdapter componentRouter1;
        componentRouter1 = new InjectionAdapter(injectionSource, 1);
        delegate = componentRouter1;
    }
}

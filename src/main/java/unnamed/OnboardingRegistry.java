/*
 * Holds one process-wide event bus, built once when the class is first loaded.
 */
package unnamed;

public final class OnboardingRegistry implements DispatcherHolder {

    public static final OnboardingRegistry INSTANCE = new OnboardingRegistry();
    private static final FlagSet flags = new FlagSet((byte[]) null);

    public static final OnboardingEventBus graph;

    static {
        OnboardingEventBus eventBus = new OnboardingEventBus();
        // The ZZZOnboardingGraph logger is always added.
        eventBus.addListener(new OnboardingLogListener("ZZZOnboardingGraph", SerializeToStringFunction.INSTANCE));
        if (flags.enabled) {
            // A second, deduplicated OnboardingGraph logger is added only when the flag set
            // reports enabled.
            eventBus.addListener(new DeduplicatingListener(new OnboardingLogListener("OnboardingGraph", new ListFactory(10))));
        }
        graph = eventBus;
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class OnboardingEventBus implements DispatcherHolder {

    /**
     * A copy-on-write set lets listeners be added while events are being delivered, and it ignores
     * duplicate listeners.
     */
    public final CopyOnWriteArraySet listeners;

    public OnboardingEventBus() {
        this.listeners = new CopyOnWriteArraySet();
    }

    /**
     * Adds a listener to receive onboarding events.
     *
     * @param nodeEventListener the nodeEventListener to use
     */
    public final void addListener(NodeEventListener nodeEventListener) {
        listeners.add(nodeEventListener);
    }
}

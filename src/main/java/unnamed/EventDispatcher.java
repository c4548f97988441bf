/*
 * Singleton that hands each dispatched event to every listener in the registry graph's list, in
 * iteration order, on the caller's thread.
 */
package unnamed;

import java.util.Iterator;

public final class EventDispatcher implements DispatcherHolder {
    static final EventDispatcher INSTANCE = new EventDispatcher();

    static {
        // touches the registry so it is initialized together with this class
        OnboardingRegistry registry = OnboardingRegistry.INSTANCE;
    }

    public final void dispatch(NodeEvent nodeEvent) {
        Iterator iteratedObject = OnboardingRegistry.graph.listeners.iterator();

        Object element;
        while (iteratedObject.hasNext()) {
            element = iteratedObject.next();
            NodeEventListener it = (NodeEventListener) element;
            // A listener that throws stops delivery to the listeners after it.
            it.onEvent(nodeEvent);
        }
    }
}

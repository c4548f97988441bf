/*
 * Callback that EventDispatcher and DeduplicatingListener invoke with node events.
 */
package unnamed;

public interface NodeEventListener {
    void onEvent(NodeEvent event);
}

/*
 * Wraps another listener and forwards an event only when its getDelayMillis value differs from
 * that of the last forwarded event. For example, ids 5, 5, 7, 5 forward the first 5, then 7, then
 * 5.
 */
package unnamed;

public final class DeduplicatingListener implements NodeEventListener {
    private Long lastNodeId;
    private final NodeEventListener delegate;
    public DeduplicatingListener(NodeEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(NodeEvent event) {
        long id = event.getDelayMillis();
        Long last = this.lastNodeId;
        boolean sameId = last != null && id == last;
        if (!sameId) {
            Long updated = event.getDelayMillis();
            this.lastNodeId = updated;
            this.delegate.onEvent(event);
        }
    }
}

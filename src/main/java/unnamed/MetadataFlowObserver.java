/*
 * Observer handle for a metadata producer; cancelling it passes its ProducerScope to
 * ChannelUtils.logClosed with a metadata-specific closing message.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
public final class MetadataFlowObserver extends ObserverHandleStub {
    final ProducerScope producerScope;

    public MetadataFlowObserver(ProducerScope producerScope) {
        super();
        this.producerScope = producerScope;
    }

    @Override
    public final void cancel() {
        ChannelUtils.logClosed(this.producerScope, "Metadata observer closed.");
    }
}

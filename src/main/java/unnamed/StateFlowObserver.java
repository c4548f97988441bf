/*
 * Observer handle for a state producer; cancelling it passes its ProducerScope to
 * ChannelUtils.logClosed with a state-specific closing message.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
public final class StateFlowObserver extends ObserverHandleStub {
    final ProducerScope producerScope;

    public StateFlowObserver(ProducerScope producerScope) {
        super();
        this.producerScope = producerScope;
    }

    @Override
    public final void cancel() {
        ChannelUtils.logClosed(this.producerScope, "State observer closed.");
    }
}

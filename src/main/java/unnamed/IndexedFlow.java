/*
 * Collects the upstream and emits each value to the collector after mapping it, one value for one,
 * in upstream order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The upstream's values mapped for the task service's observers: kind 2 gives each Persistable as
 * its bundle, kinds 3 and 4 as a bundle stream the remote side can read.
 */
public final class IndexedFlow implements Flow {
  private final Flow upstream;
  private final int kind;

  public IndexedFlow(Flow upstream, int kind) {
    this.upstream = upstream;
    this.kind = kind;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    // Every upstream value must be a Persistable, or the cast fails during collection.
    return upstream.collect((value, c) -> collector.emit(map((Persistable) value), c), continuation);
  }

  private Object map(Persistable value) {
    // Any kind other than 2 takes the stream path, not only 3 or 4.
    return kind == 2 ? value.toPersistableBundle() : new BundleStreamStub(value);
  }
}

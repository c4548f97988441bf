/*
 * Wraps an upstream flow so that each value it emits reaches the collector only after the task
 * service binder converts it.
 */
package unnamed;

import android.os.PersistableBundle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The upstream's metadata bundles, each converted by the task service binder for its client. */
public final class BinderFlow implements Flow {
  private final Flow upstream;
  private final OtmServiceBinder binder;

  public BinderFlow(Flow upstream, OtmServiceBinder binder, int kind) {
    this.upstream = upstream;
    this.binder = binder;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    // Every upstream value is cast to PersistableBundle, so any other value ends collection with
    // ClassCastException.
    return upstream.collect((value, c) -> collector.emit(binder.convert((PersistableBundle) value), c), continuation);
  }
}

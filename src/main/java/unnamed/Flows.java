/*
 * Java entry point to kotlinx's collect. It may return the coroutine-suspended marker instead of a
 * result, and the continuation is resumed later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Terminal flow operators. */
public final class Flows {
  private Flows() {}

  /** Collects the flow, dropping its values; returns when it completes. */
  public static Object collect(Flow flow, Continuation continuation) {
    return FlowKt.collect(flow, continuation);
  }
}

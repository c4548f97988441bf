/*
 * Adapts a suspending two-argument function into a FlowCollector: each emitted value and the
 * continuation go to the action, and emit returns whatever the action returns, including a
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow by calling the suspending action with each value. */
public final class ScopedAction implements FlowCollector {
  private final Function2 action;

  public ScopedAction(Function2 action, Object unused) {
    this.action = action;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return action.invoke(value, continuation);
  }
}

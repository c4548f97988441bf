/*
 * Wraps a starting state in a new MutableStateFlow, so each call gives an independent holder whose
 * collectors see every later update.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Observable task states: each one a state flow that starts at the given state. */
public final class Outcomes {
  private Outcomes() {}

  public static MutableStateFlow<Object> of(Object state) {
    return StateFlowKt.MutableStateFlow(state);
  }
}

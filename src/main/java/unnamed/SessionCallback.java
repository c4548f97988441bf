/*
 * Gives subclasses one static helper that swaps a state flow's value only while it still equals
 * the expected one, so of two racing updates only one wins.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base of the custom-tabs session callbacks (CustomTabsCallbackBase extends it); moves a request's
 * state on.
 */
public class SessionCallback {
  /** Moves the state from expect to update if it still holds expect. */
  public static boolean compareAndSet(MutableStateFlow state, Object expect, Object update) {
    return state.compareAndSet(expect, update);
  }
}

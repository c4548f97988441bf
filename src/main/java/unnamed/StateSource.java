/*
 * observe takes a subscription and returns a raw, untyped Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Gives the changes ({@link ChangeEvent}s) of the state a subscription names, as a flow. */
public interface StateSource {
  Flow observe(Subscription subscription);
}

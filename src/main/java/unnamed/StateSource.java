package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Gives the changes of the state named by a key, as a flow. */
public interface StateSource {
  Flow observe(StateKey key);
}

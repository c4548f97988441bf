package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Hands out the ids of requests, computed by suspending functions.
 */
public interface RequestIdSource {
  /** The id of the request for the key; returns it or COROUTINE_SUSPENDED. */
  Object requestIdFor(String key, Continuation continuation);

  /** The id of the other request for the key; returns it or COROUTINE_SUSPENDED. */
  Object otherIdFor(String key, Continuation continuation);
}

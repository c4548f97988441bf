/*
 * Suspending fetches of a node, either by id or by node key and property key.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChoicesNetwork {
  Object fetchNode(String nodeId, Continuation continuation);

  Object fetchNodeWithKey(String nodeKey, String propertyKey, Continuation continuation);
}

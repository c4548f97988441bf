/*
 * Task-shared values kept in a ConcurrentHashMap, so a null key or value throws
 * NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values shared by the tasks of one task source, by key. */
public final class SharedState {
  public final Map<Object, Object> values = new ConcurrentHashMap<>();
}

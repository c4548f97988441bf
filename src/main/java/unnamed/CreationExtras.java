/*
 * Backed by a plain HashMap: not synchronized, and null keys and values are accepted.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra values handed to a view model factory when it makes a view model. */
public final class CreationExtras {
  public final Map<Object, Object> values = new HashMap<>();
}

/*
 * A process-wide singleton that tallies calls in one map keyed by method code and tag text.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Counts the platform-services API calls of this process, per method code and API. */
public final class CallStats {
  private static final CallStats INSTANCE = new CallStats();

  private final Map<String, Integer> counts = new HashMap<>();

  public static CallStats getInstance() {
    return INSTANCE;
  }

  public final synchronized void recordCall(int methodCode, Object apiTag) {
    // For example, recordCall(7, "A") called twice leaves 2 under "7/A", and a null tag is keyed
    // as "7/null".
    counts.merge(methodCode + "/" + apiTag, 1, Integer::sum);
  }
}

/*
 * Provider for a map binding that returns its contributions map as is, with the values still
 * providers; it also sizes LinkedHashMaps for other map bindings.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map binding whose values stay providers: key to the provider of its entry. */
public final class MapFactory implements Provider {
  public final Map contributions;

  public MapFactory(Map contributions) {
    this.contributions = contributions;
  }

  /** A map sized so that the given number of entries fit without rehashing. */
  public static LinkedHashMap newMapWithExpectedSize(int expectedSize) {
    // Example: 2 gives a capacity of 3, and 12 gives 12 / 0.75 + 1 = 17, so 12 entries stay under
    // the 0.75 load factor.
    return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f));
  }

  @Override
  public Object get() {
    return contributions;
  }
}

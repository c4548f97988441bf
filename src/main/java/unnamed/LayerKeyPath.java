/*
 * Holds a path of names and matches it only against an equal, complete path.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Names a content of an animation by the names on its way: layer, groups, then the shape. */
public final class LayerKeyPath {
  public final List<String> names;

  public LayerKeyPath(String... names) {
    this.names = Arrays.asList(names);
  }

  public boolean matches(List<String> path) {
    // Matching is exact list equality, so [layer, group] does not match [layer, group, shape].
    return names.equals(path);
  }
}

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
    return names.equals(path);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LayerKeyPath && names.equals(((LayerKeyPath) o).names);
  }

  @Override
  public int hashCode() {
    return names.hashCode();
  }

  @Override
  public String toString() {
    return "KeyPath" + names;
  }
}

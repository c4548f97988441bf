/*
 * An immutable pair of a name and an on or off state, fixed at construction.
 */
package unnamed;

/** A named feature and whether it is on. */
public final class Feature {
  public final String name;
  private final boolean enabled;

  public Feature(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "Feature(" + name + ", enabled=" + enabled + ")";
  }
}

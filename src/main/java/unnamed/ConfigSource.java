/*
 * An immutable pair: the object holding the health-stats attributor, and the tag naming where
 * records came from.
 */
package unnamed;

/** Where health-stats records come from: the holder of their attributor and the source tag. */
public final class ConfigSource {
  public final Object holder;
  public final Object tag;

  public ConfigSource(Object holder, Object tag) {
    this.holder = holder;
    this.tag = tag;
  }
}

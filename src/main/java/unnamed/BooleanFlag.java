/*
 * Registers the flag under the concatenated key, so prefix "a_" with name "b" becomes "a_b".
 */
package unnamed;

/**
 * A true/false flag under prefix + name.
 */
public final class BooleanFlag extends FeatureFlag<Boolean> {
  public BooleanFlag(String prefix, String name, FlagStore store, boolean defaultValue) {
    super(store, prefix + name, defaultValue);
  }
}

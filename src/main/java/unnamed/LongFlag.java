/*
 * Long-valued flag whose key is formed in one of two ways.
 */
package unnamed;

/**
 * A whole-number flag. The sync timeout flag (milliseconds) names its own key.
 */
public final class LongFlag extends FeatureFlag<Long> {
  public LongFlag(FlagFactory factory, long defaultValue) {
    // Always uses the key sync_timeout_millis under the factory's prefix; for example, the prefix
    // "p." gives "p.sync_timeout_millis".
    super(factory, factory.phenotypePrefix + "sync_timeout_millis", defaultValue);
  }

  public LongFlag(String prefix, String name, FlagStore store, long defaultValue) {
    super(store, prefix + name, defaultValue);
  }
}

/*
 * Reads under the key prefix followed directly by name, with null as default: prefix "a." and name
 * "b" give key a.b.
 */
package unnamed;

/**
 * A flag read as stored text (bytes are stored Base64-encoded), null while not synced.
 */
public final class RawFlag extends FeatureFlag<String> {
  public RawFlag(String prefix, String name, FlagStore store) {
    super(store, prefix + name, null);
  }
}

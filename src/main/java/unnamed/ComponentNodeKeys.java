/*
 * Holds the single shared KeyCodec instance for component node keys.
 */
package unnamed;

/** Codecs of ComponentNodeKey. */
public final class ComponentNodeKeys {
  public static final KeyCodec CODEC = new KeyCodec();

  private ComponentNodeKeys() {}
}

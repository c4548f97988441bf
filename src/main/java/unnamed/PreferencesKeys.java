/*
 * Builds PreferencesKey instances from names; a key records only the name, not the type of its
 * value.
 */
package unnamed;

/**
 * Makes keys of preferences data store entries.
 */
public final class PreferencesKeys {
  private PreferencesKeys() {}

  /** The key of a byte-array entry. */
  public static PreferencesKey byteArrayKey(String name) {
    return new PreferencesKey(name);
  }
}

/*
 * Wraps an entry name; two keys with the same name are interchangeable as map keys.
 */
package unnamed;

/**
 * Key of a preferences data store entry, equal by name.
 */
public final class PreferencesKey {
  public final String name;

  public PreferencesKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    // The name must not be null, since equals and hashCode both dereference it.
    return other instanceof PreferencesKey && ((PreferencesKey) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}

package unnamed;

/**
 * Makes keys of preferences data store entries.
 */
public final class qj {
  private qj() {}

  /** The key of a byte-array entry. */
  public static PreferencesKey ba(String name) {
    return new PreferencesKey(name);
  }
}

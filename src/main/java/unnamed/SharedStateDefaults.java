/*
 * Cannot be instantiated; marker is its only state, a static int starting at 0.
 */
package unnamed;

/** Defaults of the state shared by the tasks of one source; marker is read to load this class. */
public final class SharedStateDefaults {
  public static int marker;

  private SharedStateDefaults() {}
}

/*
 * DEFAULT is an anonymous singleton compared by identity, since it has no equals; its toString
 * prints DEFAULT for logs.
 */
package unnamed;

/** The default state value: the one a combination of state sources falls back to. */
public final class StateValues {
  public static final StateValue DEFAULT = new StateValue() {
    @Override
    public String toString() {
      return "DEFAULT";
    }
  };

  private StateValues() {}
}

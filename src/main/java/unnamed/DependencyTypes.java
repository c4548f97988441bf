/*
 * allTypes builds a new array on each call, so a caller may change it freely.
 */
package unnamed;

/** The kinds of wizard action dependency: 1 ACTION, 2 ALL_OF, 3 ANY_OF. */
public final class DependencyTypes {
  private DependencyTypes() {}

  public static int[] allTypes() {
    return new int[] {1, 2, 3};
  }
}

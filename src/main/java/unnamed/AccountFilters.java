/*
 * Volatile, so a filter set on one thread is seen by the others without locking.
 */
package unnamed;

/** The account filter in force; null when every account is updated. */
public final class AccountFilters {
  public static volatile AccountFilter filter;

  private AccountFilters() {}
}

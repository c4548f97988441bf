/*
 * Holds only the constant; the private constructor prevents any instance.
 */
package unnamed;

/** Version of the account-scoped storage layout. */
public final class HeldSecrets {
  public static final int VERSION = 1;

  private HeldSecrets() {}
}

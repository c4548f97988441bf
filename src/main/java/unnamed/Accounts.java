/*
 * An account equal to SHARED by name and type counts as the shared one; isShared returns false for
 * null.
 */
package unnamed;

import android.accounts.Account;

/** The storage account that stands for data shared by all accounts. */
public final class Accounts {
  public static final Account SHARED = new Account("shared", "shared");

  private Accounts() {}

  public static boolean isShared(Account account) {
    return SHARED.equals(account);
  }
}

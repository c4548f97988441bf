/*
 * Holds the account list exactly as given, as a raw List.
 */
package unnamed;

import java.util.List;

/** The device accounts known when metrics were taken. */
public final class AccountsSnapshot {
  public final List accounts;

  public AccountsSnapshot(List accounts) {
    this.accounts = accounts;
  }
}

/*
 * Only stores the status listener; callers reach it through dispatcher.
 */
package unnamed;

/** Where the account status changes of a sign-in go (CallbackEventTask kind 19: sign-in required). */
public final class AccountEvents {
  public final AccountStatusListener dispatcher;

  public AccountEvents(AccountStatusListener dispatcher) {
    this.dispatcher = dispatcher;
  }
}

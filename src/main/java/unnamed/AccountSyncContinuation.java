/*
 * Runs after an availability task. A failed task rethrows its exception. Otherwise the
 * continuation reads the stored account name, or writes it on the first run, and returns the
 * result of the snapshot call.
 */
package unnamed;

import android.accounts.Account;
import android.content.SharedPreferences;

/**
 * After the availability check, fetches the flag snapshot for the sticky account: the account of
 * the first sync, kept in prefs "PhenotypeStickyAccount" so later syncs use the same one.
 */
public final class AccountSyncContinuation implements TaskContinuation {
  private final PhenotypeManager manager;
  private final Account account;

  // kind 1, the only one, fetches the configuration snapshot.
  public AccountSyncContinuation(PhenotypeManager manager, Account account, int kind) {
    this.manager = manager;
    this.account = account;
  }

  @Override
  public Object checkAvailability(GmsTask availability) throws Exception {
    if (!availability.isSuccessful()) {
      throw availability.getException();
    }
    SharedPreferences sticky = manager.context.getSharedPreferences("PhenotypeStickyAccount", 0);
    String accountName = sticky.getString("account", null);
    // On the first sync a null account is stored as the empty name, and later syncs reuse the
    // stored name even when another account is passed.
    if (accountName == null) {
      accountName = account != null ? account.name : "";
      // commit writes synchronously, so the name is saved before the fetch starts.
      sticky.edit().putString("account", accountName).commit();
    }
    return manager.flagsStore.getConfigurationSnapshot(manager.context.getPackageName(), accountName);
  }
}

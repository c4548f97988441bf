/*
 * Writes version, account, request id and sign-in account as fields 1 to 4 between a header and
 * its finish. ParcelCreator kind 1 reads them back and must use the same numbers.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * An account request: version, the account, a request id and the signed-in account.
 * Field-numbered parcel layout (ParcelCreator kind 1).
 */
public final class AccountRequest extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

  public final int version;
  public final Account account;
  public final int requestId;
  public final GoogleSignInAccount signInAccount;

  /**
   * Values are stored as given; nothing here checks them for null.
   */
  public AccountRequest(int version, Account account, int requestId, GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.requestId = requestId;
    this.signInAccount = signInAccount;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    // Nested parcelables are written with the same flags the outer write received.
    ParcelFieldUtils.writeParcelableWithFlags(out, 2, account, flags);
    ParcelFieldUtils.writeInt(out, 3, requestId);
    ParcelFieldUtils.writeParcelableWithFlags(out, 4, signInAccount, flags);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

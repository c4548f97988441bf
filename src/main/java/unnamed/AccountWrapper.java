/*
 * Writes version as field 1 and the nested account request as field 2, with the caller's flags;
 * ParcelCreator kind 16 reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A versioned account request. Field-numbered parcel layout (ParcelCreator kind 16). */
public final class AccountWrapper extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

  public final int version;
  public final AccountRequest accountRequest;

  public AccountWrapper(int version, AccountRequest accountRequest) {
    this.version = version;
    this.accountRequest = accountRequest;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    ParcelFieldUtils.writeParcelableWithFlags(out, 2, accountRequest, flags);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

/*
 * Writes a binder, the account result, a version and two flags into a parcel as numbered fields 1
 * to 5, for ParcelCreator kind 2 to read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A binder handed back with the account result and two flags.
 * Field-numbered parcel layout (ParcelCreator kind 2).
 */
public final class BinderRequest extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

  public final int version;
  public final IBinder binder;
  public final AccountInfo accountInfo;
  public final boolean firstFlag;
  public final boolean secondFlag;

  public BinderRequest(int version, IBinder binder, AccountInfo accountInfo, boolean firstFlag,
      boolean secondFlag) {
    this.version = version;
    this.binder = binder;
    this.accountInfo = accountInfo;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader returns the position where the object began, and finishObjectHeader receives it
    // last to close the object, so every field write must sit between the two.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    ParcelFieldUtils.writeStrongBinder(out, 2, binder);
    // The caller's flags are passed on to the account result's own parcel write.
    ParcelFieldUtils.writeParcelableWithFlags(out, 3, accountInfo, flags);
    ParcelFieldUtils.writeBoolean(out, 4, firstFlag);
    ParcelFieldUtils.writeBoolean(out, 5, secondFlag);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

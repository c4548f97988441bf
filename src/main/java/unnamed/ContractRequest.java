/*
 * Parcelable that holds a version, account info and a binder request. writeToParcel writes them as
 * fields 1, 2 and 3 inside a sized object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A versioned account result with its binder request.
 * Field-numbered parcel layout (ParcelCreator kind 17).
 */
public final class ContractRequest extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

  public final int version;
  public final AccountInfo accountInfo;
  public final BinderRequest binderRequest;

  public ContractRequest(int version, AccountInfo accountInfo, BinderRequest binderRequest) {
    this.version = version;
    this.accountInfo = accountInfo;
    this.binderRequest = binderRequest;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader returns the start position that finishObjectHeader needs to fill in the object's
    // size, so every field write must sit between the two calls.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    // The flags are passed on, so the nested parcelables are written with the same parcel flags.
    ParcelFieldUtils.writeParcelableWithFlags(out, 2, accountInfo, flags);
    ParcelFieldUtils.writeParcelableWithFlags(out, 3, binderRequest, flags);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

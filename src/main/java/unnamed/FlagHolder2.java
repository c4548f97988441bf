/*
 * Parcelable pair of a boolean and an int. writeToParcel opens a header, writes the flag as field
 * 2 and the value as field 3, then completes the header from its start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A flag and an int (ParcelCreator's default kind).
 * Field-numbered parcel layout (ParcelCreator kind 20).
 */
public final class FlagHolder2 extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

  public final boolean flag;
  public final int value;

  public FlagHolder2(boolean flag, int value) {
    this.flag = flag;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // start marks where the header was written, and finishObjectHeader needs it after the last
    // field. New fields go between these calls, with numbers that the kind-20 creator reads.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeBoolean(out, 2, flag);
    ParcelFieldUtils.writeInt(out, 3, value);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

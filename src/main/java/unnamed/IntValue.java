/*
 * Writes the value as field 1 inside an object header that is closed only after the field is
 * written; ParcelCreator kind 5 reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single int (-1 when the parcel carries none).
 * Field-numbered parcel layout (ParcelCreator kind 5).
 */
public final class IntValue extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, value);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

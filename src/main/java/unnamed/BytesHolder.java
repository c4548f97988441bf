/*
 * Writes one byte array into a parcel as field 2 of a field-numbered layout; ParcelCreator kind 8
 * reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A byte array. Field-numbered parcel layout (ParcelCreator kind 8). */
public final class BytesHolder extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

  public final byte[] bytes;

  public BytesHolder(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The header's start position is kept so that finishObjectHeader can fill in the object's
    // size, which is why that call must come after field 2 is written.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeByteArray(out, 2, bytes);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

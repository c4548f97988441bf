/*
 * Writes name, bytes and ints as fields 1 to 3 inside one object header, which is closed only
 * after the last field; ParcelCreator kind 18 reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A named byte payload with a list of ints.
 * Field-numbered parcel layout (ParcelCreator kind 18).
 */
public final class IntListItem extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

  public final String name;
  public final byte[] bytes;
  public final ArrayList ints;

  public IntListItem(String name, byte[] bytes, ArrayList ints) {
    this.name = name;
    this.bytes = bytes;
    this.ints = ints;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeString(out, 1, name);
    ParcelFieldUtils.writeByteArray(out, 2, bytes);
    // A null list leaves field 3 out entirely, while an empty list writes a count of 0.
    if (ints != null) {
      int listStart = ParcelFieldUtils.beginObjectHeader(out, 3);
      out.writeInt(ints.size());
      // Elements must be non-null Integers, since each one is cast and unboxed.
      for (Object value : ints) {
        out.writeInt((Integer) value);
      }
      ParcelFieldUtils.finishObjectHeader(out, listStart);
    }
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

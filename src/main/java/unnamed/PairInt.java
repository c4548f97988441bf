/*
 * A parcelable pair of ints written in the field-numbered layout: a header, then field 1, then
 * field 2, then the header is finished.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two ints. Field-numbered parcel layout (ParcelCreator kind 13). */
public final class PairInt extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

  public final int first;
  public final int second;

  public PairInt(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, first);
    ParcelFieldUtils.writeInt(out, 2, second);
    // Passes back the start position that writeHeader returned, so the header is completed only
    // after both fields are written.
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

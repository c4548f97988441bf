/*
 * Parcelable of two booleans and an int. writeToParcel writes them as fields 2, 3 and 4 between
 * writeHeader and finishObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two switches and a count, in the field-numbered layout MultiTypeCreator kind 1 reads. */
public final class FlagsInfo extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(1);

  public final boolean first;
  public final boolean second;
  public final int count;

  public FlagsInfo(boolean first, boolean second, int count) {
    this.first = first;
    this.second = second;
    this.count = count;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // These field numbers must stay in step with what the kind-1 MultiTypeCreator reads. A new
    // field needs its own number and must be written before the header is finished.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeBoolean(out, 2, first);
    ParcelFieldUtils.writeBoolean(out, 3, second);
    ParcelFieldUtils.writeInt(out, 4, count);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

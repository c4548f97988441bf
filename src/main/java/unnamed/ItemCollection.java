/*
 * Holds an item list and two booleans and writes them to a Parcel as numbered fields 1 to 3 inside
 * one object header. CREATOR is a ParcelCreator of kind 19, and no field changes after
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A list of int-list items and two flags. Field-numbered parcel layout (ParcelCreator kind 19). */
public final class ItemCollection extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

  public final ArrayList items;
  public final boolean firstFlag;
  public final boolean secondFlag;

  public ItemCollection(ArrayList items, boolean firstFlag, boolean secondFlag) {
    this.items = items;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The returned start position must go to finishObjectHeader, and every field must be written
    // between the two calls.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeParcelableList(out, 1, items);
    ParcelFieldUtils.writeBoolean(out, 2, firstFlag);
    ParcelFieldUtils.writeBoolean(out, 3, secondFlag);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

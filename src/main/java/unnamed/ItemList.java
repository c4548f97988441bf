/*
 * Holds a version number and an item list and writes them to a Parcel as fields 1 and 2 inside one
 * object header, with a ParcelCreator of kind 4 as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A versioned list of items. Field-numbered parcel layout (ParcelCreator kind 4). */
public final class ItemList extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

  public final int version;
  public final ArrayList items;

  public ItemList(int version, ArrayList items) {
    this.version = version;
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The start position is kept so that finishObjectHeader can close this object's header after
    // both fields.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, version);
    ParcelFieldUtils.writeParcelableList(out, 2, items);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

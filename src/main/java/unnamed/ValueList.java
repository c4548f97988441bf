/*
 * Parcelable wrapper of one list. writeToParcel writes the list as field 2 inside an object
 * header, and CREATOR rebuilds the object on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A list of named values. Field-numbered parcel layout (ParcelCreator kind 12). */
public final class ValueList extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

  public final ArrayList namedValues;

  public ValueList(ArrayList namedValues) {
    this.namedValues = namedValues;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The returned position is handed back to finishObjectHeader, which closes the object, so
    // every field must be written between the two calls.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeParcelableList(out, 2, namedValues);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

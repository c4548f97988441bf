/*
 * writeToParcel opens an object header, writes the string list as field 1 and the string as field
 * 2, then closes the header at its recorded start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A list of strings and one string. Field-numbered parcel layout (ParcelCreator kind 15). */
public final class StringList extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

  public final ArrayList strings;
  public final String string;

  public StringList(ArrayList strings, String string) {
    this.strings = strings;
    this.string = string;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader returns the header's start position, and finishObjectHeader takes it back to
    // close the object.
    int start = ParcelFieldUtils.writeHeader(out);
    // The field numbers are what the reader of kind 15 goes by, so changing 1 or 2 breaks reading
    // these parcels.
    ParcelFieldUtils.writeStringList(out, 1, strings);
    ParcelFieldUtils.writeString(out, 2, string);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

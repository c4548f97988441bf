/*
 * A parcelable list of value records and strings, written as numbered fields between a header and
 * its closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A versioned list of value records with their strings.
 * Field-numbered parcel layout (ParcelCreator kind 6).
 */
public final class ComponentList extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

  public final int version;
  public final ValueRecord[] valueRecords;
  public final String[] strings;

  public ComponentList(int version, ValueRecord[] valueRecords, String[] strings) {
    this.version = version;
    this.valueRecords = valueRecords;
    this.strings = strings;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The start position from writeHeader goes to finishObjectHeader after the fields, so every
    // field write must sit between the two calls.
    int start = ParcelFieldUtils.writeHeader(out);
    // Field numbers 2, 3 and 4 mark version, records and strings; the reading side must use the
    // same numbers.
    ParcelFieldUtils.writeInt(out, 2, version);
    ParcelFieldUtils.writeParcelableArray(out, 3, valueRecords, flags);
    ParcelFieldUtils.writeStringArray(out, 4, strings);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

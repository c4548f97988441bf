/*
 * Parcelable value holding two strings, a ValueRecord and a flag. It is written as numbered fields
 * inside one object header and read back through the shared ParcelCreator. The one-string
 * constructor serves callers that only have a name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings, a value record and a flag. Field-numbered parcel layout (ParcelCreator kind 11). */
public final class NamedValue extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

  public final String first;
  public final String second;
  public final ValueRecord record;
  public final boolean flag;

  public NamedValue(String first, String second, ValueRecord record, boolean flag) {
    this.first = first;
    this.second = second;
    this.record = record;
    this.flag = flag;
  }

  /** A value that carries only its first string (PlatformBridge.wrapString). */
  public NamedValue(String first) {
    // The remaining fields default to empty: second and record are null, and flag is false.
    this(first, null, null, false);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader returns the position where this object starts; finishObjectHeader needs it to
    // close the object after fields 2 to 5 are written.
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeString(out, 2, first);
    ParcelFieldUtils.writeString(out, 3, second);
    // The caller's flags are passed through to the nested record's own writing. Field numbers must
    // match what the reading side expects.
    ParcelFieldUtils.writeParcelableWithFlags(out, 4, record, flags);
    ParcelFieldUtils.writeBoolean(out, 5, flag);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

/*
 * Parcelable record of a name, a value held in several typed slots, and three ints. writeToParcel
 * writes every field under fixed ids 2 to 10, between an object header and its finish, and CREATOR
 * reads the record back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named value held as a long, a flag, a double, text or bytes, with three ints.
 * Field-numbered parcel layout (ParcelCreator kind 10).
 */
public final class ValueRecord extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

  public final String name;
  public final long number;
  public final boolean flag;
  public final double doubleValue;
  public final String text;
  public final byte[] bytes;
  public final int int8;
  public final int int9;
  public final int int10;

  public ValueRecord(String name, long number, boolean flag, double doubleValue, String text,
      byte[] bytes, int int8, int int9, int int10) {
    this.name = name;
    this.number = number;
    this.flag = flag;
    this.doubleValue = doubleValue;
    this.text = text;
    this.bytes = bytes;
    this.int8 = int8;
    this.int9 = int9;
    this.int10 = int10;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    // Field ids must match what the kind 10 creator reads; changing one here leaves that field
    // unreadable by the other side.
    ParcelFieldUtils.writeString(out, 2, name);
    ParcelFieldUtils.writeLong(out, 3, number);
    ParcelFieldUtils.writeBoolean(out, 4, flag);
    // The double is written by hand: a header for id 5 with a length of 8 bytes, then the raw
    // value.
    ParcelFieldUtils.writeFieldHeader(out, 5, 8);
    out.writeDouble(doubleValue);
    ParcelFieldUtils.writeString(out, 6, text);
    // Every slot is written every time, whichever one holds the value.
    ParcelFieldUtils.writeByteArray(out, 7, bytes);
    ParcelFieldUtils.writeInt(out, 8, int8);
    ParcelFieldUtils.writeInt(out, 9, int9);
    ParcelFieldUtils.writeInt(out, 10, int10);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

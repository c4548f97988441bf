/*
 * Writes a name, a byte payload, six lists of byte arrays and two int arrays into a parcel as
 * numbered fields 2 to 11, for ParcelCreator kind 9 to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named byte payload with lists of byte arrays and ints (fields 4 to 11).
 * Field-numbered parcel layout (ParcelCreator kind 9).
 */
public final class BundleData extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

  public final String name;
  public final byte[] bytes;
  public final byte[][] byteArrays4;
  public final byte[][] byteArrays5;
  public final byte[][] byteArrays6;
  public final byte[][] byteArrays7;
  public final int[] ints8;
  public final byte[][] byteArrays9;
  public final int[] ints10;
  public final byte[][] byteArrays11;

  public BundleData(String name, byte[] bytes, byte[][] byteArrays4, byte[][] byteArrays5,
      byte[][] byteArrays6, byte[][] byteArrays7, int[] ints8, byte[][] byteArrays9, int[] ints10,
      byte[][] byteArrays11) {
    this.name = name;
    this.bytes = bytes;
    this.byteArrays4 = byteArrays4;
    this.byteArrays5 = byteArrays5;
    this.byteArrays6 = byteArrays6;
    this.byteArrays7 = byteArrays7;
    this.ints8 = ints8;
    this.byteArrays9 = byteArrays9;
    this.ints10 = ints10;
    this.byteArrays11 = byteArrays11;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    // Numbering starts at 2 and no field 1 is written; each value is identified by its field
    // number, not by its position.
    ParcelFieldUtils.writeString(out, 2, name);
    ParcelFieldUtils.writeByteArray(out, 3, bytes);
    // The suffix of each array field's name is the field number it is written under; byteArrays9,
    // for example, goes out as field 9.
    ParcelFieldUtils.writeByteArrays(out, 4, byteArrays4);
    ParcelFieldUtils.writeByteArrays(out, 5, byteArrays5);
    ParcelFieldUtils.writeByteArrays(out, 6, byteArrays6);
    ParcelFieldUtils.writeByteArrays(out, 7, byteArrays7);
    ParcelFieldUtils.writeIntArray(out, 8, ints8);
    ParcelFieldUtils.writeByteArrays(out, 9, byteArrays9);
    ParcelFieldUtils.writeIntArray(out, 10, ints10);
    ParcelFieldUtils.writeByteArrays(out, 11, byteArrays11);
    // Closes the object that writeHeader opened at start, so any write after this falls outside
    // the object.
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

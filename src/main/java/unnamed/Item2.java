/*
 * Writing and reading both keep to the object-header framing, so each element takes up exactly its
 * own bytes in the surrounding parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An element of ItemList. Nothing in the code reads or sets a field of it, so it is written as an
 * empty field-numbered object, and reading one skips whatever fields a sender put in it.
 */
public final class Item2 extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel parcel) {
      int end = ParcelFieldUtils.readHeader(parcel);
      // Each pass reads a field header and skips that field's body, stopping at the end position
      // the object header gave; ensureFullyRead then checks that reading stopped exactly there.
      while (parcel.dataPosition() < end) {
        ParcelFieldUtils.skipField(parcel, parcel.readInt());
      }
      ParcelFieldUtils.ensureFullyRead(parcel, end);
      return new Item2();
    }

    @Override
    public Object[] newArray(int size) {
      return new Item2[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    ParcelFieldUtils.finishObjectHeader(out, ParcelFieldUtils.writeHeader(out));
  }
}

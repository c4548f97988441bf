/*
 * Parcelable that holds two strings, component lists, a flag, bytes and a long. writeToParcel
 * writes them in that order as fields 2 to 7 inside a sized object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings, component lists, a flag, bytes and a number.
 * Field-numbered parcel layout (ParcelCreator kind 7).
 */
public final class DataPacket extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

  public final String first;
  public final String second;
  public final ComponentList[] componentLists;
  public final boolean flag;
  public final byte[] bytes;
  public final long number;

  public DataPacket(String first, String second, ComponentList[] componentLists, boolean flag,
      byte[] bytes, long number) {
    this.first = first;
    this.second = second;
    this.componentLists = componentLists;
    this.flag = flag;
    this.bytes = bytes;
    this.number = number;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader's returned start lets finishObjectHeader fill in the object's length after the
    // fields, so every field write must sit between the two calls.
    int start = ParcelFieldUtils.writeHeader(out);
    // A reader matches fields by these numbers, so changing one also means changing the kind-7
    // creator.
    ParcelFieldUtils.writeString(out, 2, first);
    ParcelFieldUtils.writeString(out, 3, second);
    // The flags are passed to each nested component list, so the lists are written with the same
    // parcel flags.
    ParcelFieldUtils.writeParcelableArray(out, 4, componentLists, flags);
    ParcelFieldUtils.writeBoolean(out, 5, flag);
    ParcelFieldUtils.writeByteArray(out, 6, bytes);
    ParcelFieldUtils.writeLong(out, 7, number);
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

/*
 * Helpers for reading binder call arguments: createTypedObject reads the 0 or 1 marker that
 * ParcelUtils writes, and enforceNoDataAvail then checks that the arguments were fully consumed.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads binder call arguments from a parcel.
 */
public final class ParcelReader {
  private ParcelReader() {}

  /** Null when the parcel holds the 0 marker, else the object the creator reads. */
  public static Object createTypedObject(Parcel parcel, Parcelable.Creator<?> creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  /** Fails when the sender wrote more than was read. */
  public static void enforceNoDataAvail(Parcel parcel) {
    // dataAvail is the size minus the position, so this check only passes after every argument has
    // been read and must be called last.
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }
}

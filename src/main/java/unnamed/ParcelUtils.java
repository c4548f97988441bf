/*
 * The marker is written before the object, so readParcelable reads that same int first through
 * ParcelReader.createTypedObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads a nullable Parcelable as binder calls pass it: a 0 marker for null, else 1 and
 * the object.
 */
public final class ParcelUtils {
  private ParcelUtils() {}

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    // Flags of 0 write the object as a plain value rather than as a return value.
    value.writeToParcel(parcel, 0);
  }

  public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
    return ParcelReader.createTypedObject(parcel, creator);
  }
}

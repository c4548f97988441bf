/*
 * An unchecked exception whose message adds the parcel's read position and total size; for
 * example, "X" at position 12 of 40 reads "X Parcel: pos=12 size=40".
 */
package unnamed;

import android.os.Parcel;

/**
 * A parcel whose content does not match the layout being read; the message tells the position and
 * size of the parcel.
 */
public final class ParcelException extends RuntimeException {
  public ParcelException(String message, Parcel parcel) {
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }
}

/*
 * Gives every subclass a describeContents of 0, which subclasses cannot change because the method
 * is final.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the field-numbered layout (ParcelFieldUtils); they carry no
 * file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}

/*
 * Parcels a Bundle of style attributes: writeToParcel writes the bundle and the Parcel constructor
 * reads it back, so the two must stay symmetric.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Style attributes of an item, by name, as MultiTypeCreator kind 8 reads them. */
public final class StyleRecord implements Parcelable {
  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(8);

  public final Bundle attributes;

  public StyleRecord(Bundle attributes) {
    this.attributes = attributes;
  }

  public StyleRecord(Parcel in) {
    // Uses this class's ClassLoader, so custom Parcelable values inside the bundle can be
    // unmarshalled.
    this(in.readBundle(StyleRecord.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(attributes);
  }
}

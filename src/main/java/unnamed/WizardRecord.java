/*
 * The record's whole state is one PersistableBundle, read from a parcel and written back as is.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/**
 * A wizard-manager record carried as its persisted bundle; it is parcelled as that one bundle.
 */
public final class WizardRecord implements Parcelable, Persistable {
  /**
   * The platform looks up this field to unparcel the type.
   */
  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(13);

  private final PersistableBundle data;

  public WizardRecord(Parcel parcel) {
    // Reads the single bundle that writeToParcel writes, using this class's class loader.
    this.data = parcel.readPersistableBundle(WizardRecord.class.getClassLoader());
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    return data;
  }

  @Override
  public int describeContents() {
    // No file descriptors are declared.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writePersistableBundle(data);
  }
}

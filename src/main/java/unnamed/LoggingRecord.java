/*
 * Parcelable record of a named setup event, holding a timestamp and a bundle of values. The Parcel
 * constructor must read in the order writeToParcel writes: name, time, then bundle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/** A custom setup event for the setup wizard's metrics: its name, time and values. */
public final class LoggingRecord implements Parcelable {
  /**
   * Records are created from parcels through the shared MultiTypeCreator selected by 4, not
   * through a creator defined in this class.
   */
  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(4);

  public final String name;
  public final long timestampMillis;
  public final PersistableBundle values;

  public LoggingRecord(String name, long timestampMillis, PersistableBundle values) {
    this.name = name;
    this.timestampMillis = timestampMillis;
    this.values = values;
  }

  public LoggingRecord(Parcel in) {
    // The bundle's contents are resolved with this class's class loader.
    this(in.readString(), in.readLong(), in.readPersistableBundle(LoggingRecord.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name);
    out.writeLong(timestampMillis);
    out.writePersistableBundle(values);
  }
}

/*
 * Parcelable form of a log event for binder calls. writeToParcel and CREATOR must agree on field
 * order: a string source, an int code, a long time, then a byte-array payload. Reordering either
 * side corrupts every read that follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One log event as it crosses the binder to the logging service: source, code, time and payload. */
public final class LogEventRecord implements Parcelable {
  public static final Parcelable.Creator<LogEventRecord> CREATOR =
      new Parcelable.Creator<LogEventRecord>() {
        @Override
        public LogEventRecord createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the four reads happen in the order they
          // were written.
          return new LogEventRecord(in.readString(), in.readInt(), in.readLong(), in.createByteArray());
        }

        @Override
        public LogEventRecord[] newArray(int size) {
          return new LogEventRecord[size];
        }
      };

  public final String logSource;
  public final int eventCode;
  public final long eventTimeMs;
  /** The serialised event message. */
  public final byte[] payload;

  public LogEventRecord(String logSource, int eventCode, long eventTimeMs, byte[] payload) {
    this.logSource = logSource;
    this.eventCode = eventCode;
    this.eventTimeMs = eventTimeMs;
    this.payload = payload;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(logSource);
    out.writeInt(eventCode);
    out.writeLong(eventTimeMs);
    // A null payload is written as a length of -1, and createByteArray reads it back as null.
    out.writeByteArray(payload);
  }
}

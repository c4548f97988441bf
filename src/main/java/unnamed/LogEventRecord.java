package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One log event as it crosses the binder to the logging service: source, code, time, payload, and the
 * experiment packages, option and extensions set on it.
 */
public final class LogEventRecord implements Parcelable {
  public static final Parcelable.Creator<LogEventRecord> CREATOR =
      new Parcelable.Creator<LogEventRecord>() {
        @Override
        public LogEventRecord createFromParcel(Parcel in) {
          return new LogEventRecord(in.readString(), in.readInt(), in.readLong(), in.createByteArray(),
              in.createStringArrayList(), in.createByteArray(), in.readArrayList(null));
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
  /** Null when none was set; the option and each extension serialised. */
  public final List<String> mendelPackages;
  public final byte[] option;
  public final List extensions;

  public LogEventRecord(String logSource, int eventCode, long eventTimeMs, byte[] payload,
      List<String> mendelPackages, byte[] option, List extensions) {
    this.logSource = logSource;
    this.eventCode = eventCode;
    this.eventTimeMs = eventTimeMs;
    this.payload = payload;
    this.mendelPackages = mendelPackages;
    this.option = option;
    this.extensions = extensions;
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
    out.writeByteArray(payload);
    out.writeStringList(mendelPackages);
    out.writeByteArray(option);
    out.writeList(extensions);
  }
}

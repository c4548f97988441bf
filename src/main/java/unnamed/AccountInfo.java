/*
 * Parcels a single int in numbered-field form: a header, field 1, then the finished object header.
 * Reading walks the fields up to the recorded end, keeps field 1 and skips any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account result status code (CallbackEventTask dispatches one with code 4); nested in
 * BinderRequest and ContractRequest. Field-numbered layout: field 1 = the code.
 */
public final class AccountInfo extends SafeParcelableBase {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel parcel) {
      int end = ParcelFieldUtils.readHeader(parcel);
      // If field 1 is absent, the code stays 0.
      int statusCode = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if (ParcelFieldUtils.getFieldType(header) == 1) {
          statusCode = ParcelFieldUtils.readInt(parcel, header);
        } else {
          // Fields other than 1 are skipped, so a parcel with extra fields still reads.
          ParcelFieldUtils.skipField(parcel, header);
        }
      }
      ParcelFieldUtils.ensureFullyRead(parcel, end);
      return new AccountInfo(statusCode);
    }

    @Override
    public Object[] newArray(int size) {
      return new AccountInfo[size];
    }
  };

  public final int statusCode;

  public AccountInfo(int statusCode) {
    this.statusCode = statusCode;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelFieldUtils.writeHeader(out);
    ParcelFieldUtils.writeInt(out, 1, statusCode);
    // Takes the start returned by writeHeader, so these two calls must always pair up.
    ParcelFieldUtils.finishObjectHeader(out, start);
  }
}

/*
 * Rebuilds parcelled objects of three classes, chosen by type. Type 0 reads intent data into a
 * PendingActivityContract. Type 1 always throws. Any other type reads a safe-parcel object of up
 * to three int fields into a Triple. newArray follows the same choice of type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of several classes, picked by type: 0 PendingActivityContract (its intent data),
 * 1 BatchedLogErrorParcelable, 2 Triple (safe-parcelable fields 1 to 3).
 */
public final class ContractCreator implements Parcelable.Creator {
  private final int type;

  public ContractCreator(int type) {
    this.type = type;
  }

  /** Reads what PendingActivityContract.writeToParcel writes: its intent data. */
  public static PendingActivityContract readContract(Parcel parcel) {
    return new PendingActivityContract(IntentData2.CREATOR.createFromParcel(parcel));
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    // Any type other than 0 and 1 falls to the default branch, as it does in newArray.
    switch (type) {
      case 0:
        return readContract(parcel);
      case 1:
        // The log error entries are written without their class, and no reader for them exists.
        throw new IllegalStateException("BatchedLogErrorParcelable cannot be read back");
      default: {
        // readHeader returns the object's end position, which bounds the field loop below.
        int end = ParcelFieldUtils.readHeader(parcel);
        int first = 0;
        // Fields that are absent keep 0: a parcel holding only field 2 with value 7 gives
        // Triple(0, 7, 0).
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Each header carries its field number. Numbers 1 to 3 fill the ints, and any other
          // field is skipped, so extra fields from a writer do not stop this reader.
          switch (ParcelFieldUtils.getFieldType(header)) {
            case 1:
              first = ParcelFieldUtils.readInt(parcel, header);
              break;
            case 2:
              second = ParcelFieldUtils.readInt(parcel, header);
              break;
            case 3:
              third = ParcelFieldUtils.readInt(parcel, header);
              break;
            default:
              ParcelFieldUtils.skipField(parcel, header);
              break;
          }
        }
        // Runs after the loop, so the position reached is checked against the end the header gave.
        ParcelFieldUtils.ensureFullyRead(parcel, end);
        return new Triple(first, second, third);
      }
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (type) {
      case 0:
        return new PendingActivityContract[size];
      case 1:
        return new BatchedLogErrorParcelable[size];
      default:
        return new Triple[size];
    }
  }
}

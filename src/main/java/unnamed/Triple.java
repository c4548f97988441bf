/*
 * Parcels three ints as fields 1, 2 and 3, written in that order between writeHeader and
 * finishObjectHeader, with the position from writeHeader passed back to close the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Triple extends SafeParcelableBase {
	public static final Parcelable.Creator CREATOR = new ContractCreator(2);
	
	public final int first;
	public final int second;
	public final int third;
	
	public Triple(int first, int second, int third) {
	    this.first = first;
	    this.second = second;
	    this.third = third;
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	    int first = this.first;
	    int start = ParcelFieldUtils.writeHeader(parcel);
	    ParcelFieldUtils.writeInt(parcel, 1, first);
	    ParcelFieldUtils.writeInt(parcel, 2, this.second);
	    ParcelFieldUtils.writeInt(parcel, 3, this.third);
	    ParcelFieldUtils.finishObjectHeader(parcel, start);
	}
	
}

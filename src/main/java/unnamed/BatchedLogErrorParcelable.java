/*
 * Holds an unmodifiable view of a list of log errors and writes it into a Parcel as one
 * parcelable-list field inside an object header. Equality, hash code and string form all come from
 * that list alone, so two instances with equal lists are equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

import java.util.Arrays;
import java.util.List;

public final class BatchedLogErrorParcelable extends SafeParcelableBase {
	public static final Parcelable.Creator CREATOR = new ContractCreator(1);
	
	public final List logErrors;
	
	public BatchedLogErrorParcelable(List list) {
	    // The unmodifiable wrapper is a view, so later changes made through the caller's own list
	    // still show here; only writes through this field are blocked.
	    this.logErrors = Collections.unmodifiableList(list);
	}

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BatchedLogErrorParcelable)) {
            return false;
        } else {
            BatchedLogErrorParcelable other = (BatchedLogErrorParcelable) object;
            return logErrors.equals(other.logErrors);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.logErrors});
    }

    @Override
    public final String toString() {
        return "BatchedLogErrorParcelable[LogErrors: " + logErrors + "]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int dataPosition = ParcelFieldUtils.writeHeader(parcel);
        ParcelFieldUtils.writeParcelableList(parcel, 1, this.logErrors);
        ParcelFieldUtils.finishObjectHeader(parcel, dataPosition);
    }
}

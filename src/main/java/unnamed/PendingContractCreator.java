/*
 * Parcelable creator that reads a PendingContractTask through MultiTypeCreator.readPendingTask;
 * PendingContractWrapper2 exposes it as its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingContractCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return MultiTypeCreator.readPendingTask(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingContractTask[i];
    }
}

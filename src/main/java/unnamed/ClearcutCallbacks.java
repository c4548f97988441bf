/*
 * Receives incoming binder transactions for the logger callback interface and dispatches them by
 * transaction code. Codes 1, 8 and 9 each read one Status and pass it to onReport, setResult and
 * onFailure. Codes 2 to 7 read their arguments and then throw, and any other code returns false.
 * The three hooks throw by default, so a subclass overrides only the hook it expects to receive.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/** Defines a method for receiving and processing the callback result. */
public class ClearcutCallbacks extends RemoteStub implements IInterface {
	public ClearcutCallbacks() {
	    super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
	}
	
	@Override
	protected final boolean handleTransact(int code, Parcel data, Parcel reply) {
	    // Each branch reads its arguments in the order the sender wrote them before acting. Codes
	    // 3 and 5 also consume a long, code 6 a typed array and code 7 a DataHolder, so the parcel
	    // is read through even though these codes are not supported.
	    switch (code) {
	        case 1: {
	            Status status = (Status) ParcelReader.createTypedObject(data, Status.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            onReport(status);
	            break;
	        }
	        case 2:
	            ParcelReader.createTypedObject(data, Status.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 3:
	            ParcelReader.createTypedObject(data, Status.CREATOR);
	            data.readLong();
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 4:
	            ParcelReader.createTypedObject(data, Status.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 5:
	            ParcelReader.createTypedObject(data, Status.CREATOR);
	            data.readLong();
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 6:
	            ParcelReader.createTypedObject(data, Status.CREATOR);
	            data.createTypedArray(LogEventRecord.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 7:
	            ParcelReader.createTypedObject(data, DataHolder.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            throw new UnsupportedOperationException();
	        case 8: {
	            Status status = (Status) ParcelReader.createTypedObject(data, Status.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            setResult(status);
	            break;
	        }
	        case 9: {
	            Status status = (Status) ParcelReader.createTypedObject(data, Status.CREATOR);
	            ParcelReader.enforceNoDataAvail(data);
	            onFailure(status);
	            break;
	        }
	        default:
	            return false;
	    }
	    // Reached only by codes 1, 8 and 9, whose true result reports the transaction as handled,
	    // while the default branch returns false.
	    return true;
	}
	
	public void setResult(Status status) {
	    throw new UnsupportedOperationException();
	}
	
	public void onFailure(Status status) {
	    throw new UnsupportedOperationException();
	}
	
	public void onReport(Status status) {
	    throw new UnsupportedOperationException();
	}
}

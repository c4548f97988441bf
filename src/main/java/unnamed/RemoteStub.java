/*
 * Server side of the binder protocol that RemoteProxy speaks. Subclasses put their handling in
 * handleTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder stub that checks the interface token before dispatching a call.
 */
public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        // Registers this object under the descriptor, so a caller in the same process gets it back
        // from queryLocalInterface without a parcel round trip.
        attachInterface(this, descriptor);
    }

    protected boolean handleTransact(int operationCode, Parcel requestData, Parcel replyData) {
        // Returning false means the code is not recognized.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int operationCode, Parcel reqData, Parcel replyData, int flagz) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions that Binder handles itself.
        // For application codes, enforceInterface rejects any request whose token differs from
        // this stub's descriptor. A system code that Binder declines still reaches handleTransact.
        if (operationCode > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(operationCode, reqData, replyData, flagz)) {
                return true;
            }
        } else {
            reqData.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(operationCode, reqData, replyData);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wrapper around an IBinder token that writes the interface token and recycles parcels.
 */
public class RemoteProxy implements IInterface {
    public final IBinder binder;
    private final String descriptor;

    /**
     * Descriptor is written as the interface token on every request, so it must equal the
     * server's.
     */
    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * @return A {@link Parcel} object for IPC with the interface token already written.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Sends the request and returns the reply parcel after re-throwing any exception it carries.
     * The request parcel is always recycled.
     */
    public final Parcel transactForParcel(int operationCode, Parcel requestData) {
        try {
            Parcel replyData = Parcel.obtain();
            try {
                binder.transact(operationCode, requestData, replyData, 0);
                replyData.readException();
            } catch (RuntimeException e) {
                replyData.recycle();
                throw e;
            } finally {
                requestData.recycle();
            }
            return replyData;
        } catch (RemoteException e) {
            // RemoteException is re-thrown as-is but unchecked, so callers need no throws clause.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Sends the request and re-throws any exception carried by the reply; both parcels are recycled.
     */
    public final void transactForVoid(int operationCode, Parcel requestData) {
        try {
            Parcel replyData = Parcel.obtain();
            try {
                binder.transact(operationCode, requestData, replyData, 0);
                replyData.readException();
            } finally {
                requestData.recycle();
                replyData.recycle();
            }
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Fire-and-forget: no reply parcel, so remote exceptions are never reported back.
     */
    public final void transactOneway(int operationCode, Parcel requestData) {
        try {
            try {
                binder.transact(operationCode, requestData, null, IBinder.FLAG_ONEWAY);
            } finally {
                requestData.recycle();
            }
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, letting a checked exception escape; the return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}

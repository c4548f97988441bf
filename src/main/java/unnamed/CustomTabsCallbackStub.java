/*
 * Receives Custom Tabs callback transactions from another process as a Binder and turns each into
 * work posted to the main thread. onTransact reads each transaction's arguments from the incoming
 * Parcel in their written order. It then posts a task carrying this stub and an int, and the stub
 * exposes the wrapped callback for those tasks. Code 7 is answered at once without posting
 * anything.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsCallbackStub extends Binder implements IInterface {
    public final CustomTabsCallbackBase callback;
    private final Handler handler;

    public CustomTabsCallbackStub(CustomTabsCallbackBase callback) {
        super();
        this.callback = callback;
        // Registers this object under the ICustomTabsCallback descriptor, so a local
        // queryLocalInterface for that descriptor returns it.
        this.attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        // A main-looper Handler makes every posted callback run on the main thread instead of the
        // binder thread that delivered the call.
        handler = new Handler(Looper.getMainLooper());
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user range 1 to 0xFFFFFF are checked against the descriptor; system
        // codes such as the interface query skip the check.
        if (code > 0 && code <= 0xFFFFFF) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }

        // interface transaction: reply with the descriptor
        if (code == 0x5F4E5446) {
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        } else if (code == 0xFFFFFF) {
            // Code 0xFFFFFF is answered with no exception and the int 1.
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else {
            switch (code) {
                case 2: {
                    // Arguments must be read in the order the caller wrote them even when their
                    // values are not passed on; otherwise later reads would pick up the wrong
                    // fields.
                    data.readInt();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackNotifyTask((Object) this, (Object) extras, 5, (char[]) null)
                    );
                    return true;
                }
                case 3: {
                    String code_str = data.readString();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    // Passes the string and extras it read to the deferred task.
                    handler.post(new DeferredCallback(this, code_str, extras, 1));
                    return true;
                }
                case 4: {
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 0)
                    );
                    // Among the numbered cases, only 4, 5 and 7 write a reply status; the others
                    // return with the reply left empty.
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.readString();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 2)
                    );
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.readInt();
                    Uri uri = data.readTypedObject(Uri.CREATOR);
                    data.readInt();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 3)
                    );
                    return true;
                }
                case 7: {
                    data.readString();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    // Code 7 posts nothing. It casts the callback to SessionWrapper, which throws
                    // ClassCastException for any other callback type, and replies with a null
                    // typed object.
                    CustomTabsCallbackBase callback = ((SessionWrapper) this.callback).delegate;
                    reply.writeNoException();
                    reply.writeTypedObject(null, 1);
                    return true;
                }
                case 8: {
                    data.readInt();
                    data.readInt();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 4)
                    );
                    return true;
                }
                case 9: {
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 5)
                    );
                    return true;
                }
                case 10: {
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 6)
                    );
                    return true;
                }
                case 11: {
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 7)
                    );
                    return true;
                }
                case 12: {
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    handler.post(
                            new CallbackEventTask(this, 1)
                    );
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}

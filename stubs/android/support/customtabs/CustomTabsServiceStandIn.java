// Stand-in for a browser's Custom Tabs service (ICustomTabsService binder of the default browser).
package android.support.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the calls the app makes on a browser's Custom Tabs service: warmup (2), newSession (3)
 * and extraCommand (5). Its input is the browser's first-run state; "isFirstRunDone" is answered
 * from it, other extra commands with no bundle. Sessions and warmups are kept so a run can read them.
 */
public final class CustomTabsServiceStandIn extends Binder {
  public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

  private final boolean firstRunDone;
  public final List<IBinder> sessionCallbacks = new ArrayList<>();
  public final List<String> extraCommands = new ArrayList<>();
  public int warmups;

  public CustomTabsServiceStandIn(boolean firstRunDone) {
    this.firstRunDone = firstRunDone;
    // With a null owner, queryLocalInterface gives null, so even an in-process client goes through
    // transact, unlike a generated service stub, which hands itself back.
    attachInterface(null, DESCRIPTOR);
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
    switch (code) {
      case 2:
        data.enforceInterface(DESCRIPTOR);
        data.readLong();
        warmups++;
        reply.writeNoException();
        // Warmup ignores its flags and always reports success.
        reply.writeInt(1);
        return true;
      case 3:
        data.enforceInterface(DESCRIPTOR);
        sessionCallbacks.add(data.readStrongBinder());
        reply.writeNoException();
        reply.writeInt(1);
        return true;
      case 5: {
        data.enforceInterface(DESCRIPTOR);
        String command = data.readString();
        if (data.readInt() != 0) {
          Bundle.CREATOR.createFromParcel(data);
        }
        extraCommands.add(command);
        Bundle answer = null;
        if ("isFirstRunDone".equals(command)) {
          answer = new Bundle();
          answer.putBoolean("isFirstRunDone", firstRunDone);
        }
        reply.writeNoException();
        if (answer == null) {
          reply.writeInt(0);
        } else {
          reply.writeInt(1);
          answer.writeToParcel(reply, 0);
        }
        return true;
      }
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}

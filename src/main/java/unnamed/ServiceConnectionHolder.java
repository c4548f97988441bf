/*
 * Pairs a bound custom-tabs service's proxy with its component and makes the service's
 * extra-command call directly over the binder, writing the request and reading the reply parcel
 * itself.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;

/** A connected custom-tabs service: its proxy, its component, and its extra commands. */
public final class ServiceConnectionHolder {
  public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
  /** Transaction of ICustomTabsService.extraCommand(String, Bundle). */
  private static final int EXTRA_COMMAND = 5;

  public final ServiceProxy binder;
  public final ComponentName component;

  public ServiceConnectionHolder(ServiceProxy binder, ComponentName component) {
    this.binder = binder;
    this.component = component;
  }

  /** Sends the named extra command with its arguments; the service's answer, or null. */
  public Bundle getExtras(String commandName, Bundle args) {
    // The request parcel already carries the interface token, and the command name and then the
    // bundle follow in that order.
    Parcel data = binder.obtainData();
    data.writeString(commandName);
    ParcelUtils.writeParcelable(data, args);
    Parcel reply = binder.transactForParcel(EXTRA_COMMAND, data);
    try {
      // The reply is recycled in finally, so it is released even when reading the bundle throws.
      return (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    } finally {
      reply.recycle();
    }
  }
}

/*
 * Writes an interface's binder with writeStrongBinder, so the receiving side can wrap the binder
 * back into the interface.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Writes binder interfaces into parcels. */
public final class ParcelCodecs {
  private ParcelCodecs() {}

  /** Writes the interface's binder, or null for a null interface. */
  public static void writeStrongInterface(Parcel parcel, IInterface iface) {
    parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
  }
}

/*
 * Passes the binder and the interface descriptor straight to ServiceProxy and adds no state of its
 * own.
 */
package unnamed;

import android.os.IBinder;

/**
 * Proxy of the connected progress service; the notifier sends it one-way calls (4: progress
 * indicator clicked, 6: tooltip shown).
 */
public final class ProgressService extends ServiceProxy {
  public ProgressService(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}

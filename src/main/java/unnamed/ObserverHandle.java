/*
 * Extends IInterface so it can be passed across a binder; cancel is its only call.
 */
package unnamed;

import android.os.IInterface;

/** Handle a task observer holds: the remote side can cancel the observation through it. */
public interface ObserverHandle extends IInterface {
  void cancel();
}

/*
 * Records a disconnect: log writes the reason to the info log, stores it and clears connected,
 * which starts out true.
 */
package unnamed;

import android.util.Log;

/** A connection to a platform service that drops itself when the account signs out. */
public final class SignOutClient {
  public boolean connected = true;
  public String disconnectReason;

  /** Disconnects, keeping (and logging) the reason. */
  public void log(String reason) {
    Log.i("SignOutClient", reason);
    disconnectReason = reason;
    connected = false;
  }
}

/*
 * Turns a stored PersistableBundle back into IntentData2 through that class's creator; if the
 * parsed result is another type, the cast throws ClassCastException.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Reads the intent data a pending activity contract persisted (see PendingActivityContract).
 */
public final class PendingContractReader {
  private PendingContractReader() {}

  public static IntentData2 readData(PersistableBundle bundle) {
    return (IntentData2) IntentData2.CREATOR.parseBundle(bundle);
  }
}

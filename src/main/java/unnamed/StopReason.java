/*
 * Each reason carries a fixed integer code, and CODEC reads it back from a PersistableBundle.
 * fromBundle and decode both delegate to parseBundle.
 */
package unnamed;

import android.os.PersistableBundle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a running onboarding task is asked to stop. Travels as its code under "type".
 */
public enum StopReason {
  UNKNOWN(0),
  USER_CANCELLED(1);

  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  /** Reads a stop reason from its bundle; a missing or unknown code reads as UNKNOWN. */
  public static final BundleCodec CODEC = new BundleCodec() {
    @Override
    public Object fromBundle(PersistableBundle bundle) {
      return parseBundle(bundle);
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
      // The scan compares codes, not ordinals. Type 1 gives USER_CANCELLED, a missing key defaults
      // to code 0, and type 7 falls through to UNKNOWN.
      int code = bundle.getInt("type", UNKNOWN.code);
      for (StopReason reason : values()) {
        if (reason.code == code) {
          return reason;
        }
      }
      return UNKNOWN;
    }

    @Override
    public Object decode(Object value) {
      // A value that is not a PersistableBundle throws ClassCastException.
      return parseBundle((PersistableBundle) value);
    }
  };

  public final int code;

  StopReason(int code) {
    this.code = code;
  }
}

/*
 * Builds the state word with shifts and ORs, starting from the low 43 bits of low.
 */
package unnamed;

/** Packs a thread state into one long; the inverse of the readers in ThreadStateBits. */
public final class StateEncoder {
  private StateEncoder() {}

  /**
   * Bit 63 active, 62 started, 61 cancelled; three 6-bit fields from bit 43 up (field 2 highest),
   * each stored plus 21 so that -21 (unset) is 0; the low 43 bits are kept as given.
   */
  public static long encode(boolean active, boolean started, boolean cancelled, int field2, int field1,
      int field0, long low) {
    long bits = low & 8796093022207L;
    // Each field keeps six bits after the +21 offset, so values from -21 to 42 fit. For example, 0
    // encodes as 21, while 43 wraps to 0, the same as unset.
    bits |= (long) ((field0 + 21) & 63) << 43;
    bits |= (long) ((field1 + 21) & 63) << 49;
    bits |= (long) ((field2 + 21) & 63) << 55;
    if (cancelled) {
      bits |= 1L << 61;
    }
    if (started) {
      bits |= 1L << 62;
    }
    if (active) {
      bits |= 1L << 63;
    }
    return bits;
  }
}

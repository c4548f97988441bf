/*
 * Static helpers for the packed long that holds a thread's state. Bit 63 is active, bit 62 started
 * and bit 61 cancelled; three 6-bit fields sit at bits 43, 49 and 55, and the low 43 bits pass
 * through untouched. toJavaPriority turns the flag and fields into a platform priority.
 */
package unnamed;

public final class ThreadStateBits {
    // Three 6-bit fields are packed from bit 43 upward, each stored with an offset of 21.
    public static final int extractField(long l, int i) {
        int raw = (int) (l >>> ((i * 6) + 43)) & 63;
        // Raw values 0 to 63 map to -21 to 42. An all-zero field reads as -21, which
        // toJavaPriority treats as unset.
        return raw - 21;
    }

    public static final boolean isCancelled(long l) {
        return ((l >>> 61) & 1) == 1;
    }

    public static final boolean isStarted(long l) {
        return ((l >>> 62) & 1) == 1;
    }

    public static final boolean isActive(long l) {
        return l >>> 63 == 1;
    }

    // A set bit in mask keeps the current value of the matching part instead of the given one.
    public static long copyWith(long encoded, boolean active, boolean started, boolean cancelled, int minDelta, int mask) {
        // Fields 1 and 0 and the low 43 bits (8796093022207 is 2^43 - 1) are always kept. Mask
        // bits above 8 have no effect.
        return StateEncoder.encode((mask & 1) != 0 ? isActive(encoded) : active, (mask & 2) != 0 ? isStarted(encoded) : started, (mask & 4) != 0 ? isCancelled(encoded) : cancelled, (mask & 8) != 0 ? extractField(encoded, 2) : minDelta, extractField(encoded, 1), extractField(encoded, 0), encoded & 8796093022207L);
    }

    @Override
    public final boolean equals(Object object0) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

    public static final int toJavaPriority(boolean informAboutGroupChanges, int minDelta, int jobStatus, int requiredNetworkType) {
        int priority;

        // A set field 1 overrides field 2, and field 0 is then combined in. For example, inputs 3,
        // -21 and -21 give 3.
        priority = minDelta;
        if (jobStatus != -21) {
            priority = jobStatus;
        }
        if (requiredNetworkType != -21) {
            priority = MathUtils.combine(requiredNetworkType, priority);
        }
        if (informAboutGroupChanges) return priority;
        jobStatus = ThreadPriorities.toJavaLevel(priority);
        // A level outside 1 to 10 throws IllegalArgumentException; a valid level indexes the
        // levels table from zero.
        if (jobStatus <= 0 || jobStatus > 10) {
            throw new IllegalArgumentException(StringUtils.concat(jobStatus, "Invalid java priority: "));
        }
        return ThreadPriorities.levels[jobStatus - 1];
    }
}

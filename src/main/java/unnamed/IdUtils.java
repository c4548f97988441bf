/*
 * Zero-pads each 64-bit half to 16 hex digits, high half first; negative halves print as unsigned.
 */
package unnamed;

import java.util.UUID;

/** Formats trace ids. */
public final class IdUtils {
  private IdUtils() {}

  /** The 32 hex digits of the uuid. */
  public static String toTraceId(UUID uuid) {
    return String.format("%016x%016x", uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
  }
}

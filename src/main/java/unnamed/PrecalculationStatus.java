/*
 * Enum with the single constant UNKNOWN, plus ENTRIES, the Kotlin entries list built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Status of the flow's precalculated data, as StatusConverter reads it from a bundle (UNKNOWN when absent). */
public enum PrecalculationStatus {
  UNKNOWN;

  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}

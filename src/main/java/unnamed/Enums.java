/*
 * Wraps Kotlin's enumEntries so Java code can get an EnumEntries list from a values array, in
 * array order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries of an enum class as an immutable list, in declaration order. */
public final class Enums {
  private Enums() {}

  public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
    return EnumEntriesKt.enumEntries(values);
  }
}

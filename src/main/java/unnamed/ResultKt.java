/*
 * Static forwards to the Kotlin runtime: throwOnFailure rethrows a failed Result's exception, and
 * enumEntries wraps an enum's values array.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Result and enum-entry helpers of the Kotlin runtime under one name. */
public final class ResultKt {
  private ResultKt() {}

  public static void throwOnFailure(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
    return EnumEntriesKt.enumEntries(values);
  }
}

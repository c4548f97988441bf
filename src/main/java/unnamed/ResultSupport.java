/*
 * Forwards to the Kotlin runtime: createFailure wraps an exception in the boxed failure form that
 * Result values use, and enumEntries wraps an enum's values array.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Builds failed results and enum entries through the Kotlin runtime. */
public final class ResultSupport {
  private ResultSupport() {}

  public static Object createFailure(Throwable exception) {
    return ResultKt.createFailure(exception);
  }

  public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
    return EnumEntriesKt.enumEntries(values);
  }
}

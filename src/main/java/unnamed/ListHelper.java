/*
 * Compares two lists through Kotlin's null-safe areEqual, which uses the first list's equals when
 * that list is not null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** List comparison. */
public final class ListHelper {
  private ListHelper() {}

  /** Whether both are null, or hold equal elements in the same order. */
  public static boolean listsEqual(List<?> first, List<?> second) {
    return Intrinsics.areEqual(first, second);
  }
}

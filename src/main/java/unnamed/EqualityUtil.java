/*
 * Same test as Equality.areEqual: null equals only null, and otherwise equals() decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality. */
public final class EqualityUtil {
  private EqualityUtil() {}

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}

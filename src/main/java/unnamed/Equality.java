/*
 * Delegates to Kotlin's Intrinsics and StringsKt. areEqual and equal run the same test, which is
 * true for two nulls. split matches case-sensitively with no limit: "a,b;c" split on "," and ";"
 * gives [a, b, c].
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Null-safe equality, and splitting a string on delimiters. */
public final class Equality {
  private Equality() {}

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static List<String> split(String value, String[] delimiters) {
    return StringsKt.split(value, delimiters, false, 0);
  }
}

/*
 * Forwards to kotlin.text.StringsKt so Java callers can use trimIndent and a char replace.
 */
package unnamed;

/** Text helpers of the Kotlin runtime. */
public final class StringsKt {
  private StringsKt() {}

  /** Drops the common indent of the lines and the blank first and last lines. */
  public static String trimIndent(String value) {
    return kotlin.text.StringsKt.trimIndent(value);
  }

  public static String replace(String value, char oldChar, char newChar) {
    // ignoreCase is false, so only exact matches of oldChar are replaced, every occurrence of
    // them.
    return kotlin.text.StringsKt.replace(value, oldChar, newChar, false);
  }
}

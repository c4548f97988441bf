/*
 * Throws IllegalStateException with a fixed message whenever the condition is false; true returns
 * silently.
 */
package unnamed;

/** A state check, as Kotlin's check(). */
public final class ArgumentChecks {
  private ArgumentChecks() {}

  public static void check(boolean value) {
    if (!value) {
      throw new IllegalStateException("Check failed.");
    }
  }
}

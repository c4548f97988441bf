/*
 * A boxed Kotlin Result is either the value itself or a Result.Failure wrapper, so the instanceof
 * test alone tells the two apart.
 */
package unnamed;

import kotlin.Result;

/** Reads a boxed Kotlin result value. */
public final class ResultValue {
  private ResultValue() {}

  /** The exception of a failed result, or null when the result holds a value. */
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
  }
}

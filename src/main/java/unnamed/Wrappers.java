/*
 * Each hook returns exactly what it was given, so callers get the same object back.
 */
package unnamed;

/**
 * Wrapping hooks for the callables and functions handed to futures. This app adds no context to
 * carry, so each is used as given.
 */
public final class Wrappers {
  private Wrappers() {}

  /**
   * Here the hook adds nothing; it returns its argument.
   */
  public static <V> AsyncCallable<V> asyncCallable(AsyncCallable<V> callable) {
    return callable;
  }

  public static <I, O> AsyncFunction<I, O> asyncFunction(AsyncFunction<I, O> function) {
    return function;
  }
}

/*
 * Walks a throwable's cause chain to its end.
 */
package unnamed;

/**
 * Helpers for throwables carried across the task service.
 */
public final class ThrowableSupport {
  private ThrowableSupport() {}

  /** The innermost cause of the throwable (itself when it has none); null for null. */
  public static Throwable unwrapCause(Throwable throwable) {
    Throwable root = throwable;
    // The walk stops at a throwable that names itself as its cause, so such a self-loop returns
    // that throwable.
    while (root != null && root.getCause() != null && root.getCause() != root) {
      root = root.getCause();
    }
    return root;
  }
}

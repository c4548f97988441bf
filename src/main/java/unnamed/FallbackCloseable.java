/*
 * A no-op closeable tagged with the reason nothing was taken; closing it any number of times does
 * nothing.
 */
package unnamed;

/**
 * What keepAlive returns when no keep-alive was taken (2: the feature is off, 3: the bind failed):
 * closing it has nothing to release.
 */
public final class FallbackCloseable implements AutoCloseable {
  public final int reason;

  public FallbackCloseable(int reason) {
    this.reason = reason;
  }

  @Override
  public void close() {
    // No binding and no token were made, so there is nothing to undo.
  }

  @Override
  public String toString() {
    // The reason shows in the text, for example FallbackCloseable(3).
    return "FallbackCloseable(" + reason + ")";
  }
}

/*
 * Base for messages that cache their hash code, with zero meaning that nothing is cached yet.
 */
package unnamed;

/** A message whose builder may still be writing to it, with a cache for its hash. */
public abstract class LiteMessage {
  public int memoizedHashCode;

  public abstract boolean isMutable();

  public abstract int computeHashCode();

  /**
   * A real hash of 0 looks uncached, so it is computed again on every use.
   */
  public final boolean hasMemoizedHash() {
    return memoizedHashCode != 0;
  }
}

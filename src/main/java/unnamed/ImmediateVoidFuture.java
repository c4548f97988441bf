/*
 * Passes null to NullFutures as the completed value; the shared instance can serve every Void
 * result.
 */
package unnamed;

/** A future already completed with null, for Void results. */
public final class ImmediateVoidFuture extends NullFutures<Void> {
  public static final ImmediateVoidFuture instance = new ImmediateVoidFuture();

  public ImmediateVoidFuture() {
    super(null);
  }
}

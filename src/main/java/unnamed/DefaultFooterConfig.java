/*
 * A singleton config with one flag. The private constructor makes INSTANCE, with dropping turned
 * on, the only value that can exist.
 */
package unnamed;

/** How the legacy flow's callback binder treats a result that arrives once the activity is finishing. */
public final class DefaultFooterConfig {
  public static final DefaultFooterConfig INSTANCE = new DefaultFooterConfig(true);

  /** Drop results that arrive after the activity started finishing (they would start screens on a dead flow). */
  public final boolean dropWhenFinishing;

  private DefaultFooterConfig(boolean dropWhenFinishing) {
    this.dropWhenFinishing = dropWhenFinishing;
  }
}

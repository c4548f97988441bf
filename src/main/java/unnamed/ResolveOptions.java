package unnamed;

/** Options of a storage uri lookup. */
public final class ResolveOptions {
  /** Whether the lookup may go through the storage's backends. */
  public boolean enabled;
}

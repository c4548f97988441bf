/*
 * Holds a provider that builds a fresh default GlobalConfig on each get() call.
 */
package unnamed;

/** Default settings of the metrics library. */
public final class PrimesDefaults {
  /** Provides the default app-wide config. */
  public static final Provider PROVIDER = () -> GlobalConfig.newBuilder().build();

  private PrimesDefaults() {}
}

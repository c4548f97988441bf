/*
 * Supplies the shared default config, whose listener is null.
 */
package unnamed;

/** Defaults of tracing. */
public final class TraceDefaults {
  public static final TraceConfig config = new TraceConfig(null);

  private TraceDefaults() {}
}

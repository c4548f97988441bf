/*
 * Holds one static Logger2 tagged with this class and cannot be instantiated.
 */
package unnamed;

/** Logger of the setup-wizard helpers. */
public final class SetupLog {
  public static final Logger2 logger = new Logger2(SetupLog.class);

  private SetupLog() {}
}

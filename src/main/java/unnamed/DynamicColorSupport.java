/*
 * Holds only a shared logger for the dynamic colour code, and cannot be instantiated.
 */
package unnamed;

/** Dynamic colour support of the setup screens. */
public final class DynamicColorSupport {
  public static final LogHelper LOG = new LogHelper("DynamicColorSupport");

  private DynamicColorSupport() {}
}

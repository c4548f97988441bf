/*
 * Immutable holder of the CPU metric settings object.
 */
package unnamed;

/** CPU metric settings; holds its settings (none here means off). */
public final class CpuConfig {
  public final Object settings;

  public CpuConfig(Object settings) {
    this.settings = settings;
  }
}

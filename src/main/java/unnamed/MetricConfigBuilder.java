/*
 * One mode serves both outputs. It starts at 1, setEnabled picks 3 or 2, and build or buildBattery
 * wraps the current value.
 */
package unnamed;

/** Builds a package or battery metric config. */
public final class MetricConfigBuilder {
  public int recordingMode = 1;

  public final void setEnabled(boolean enabled) {
    this.recordingMode = enabled ? 3 : 2;
  }

  public final PackageConfig build() {
    return new PackageConfig(recordingMode);
  }

  public final BatteryConfig buildBattery() {
    return new BatteryConfig(recordingMode);
  }
}

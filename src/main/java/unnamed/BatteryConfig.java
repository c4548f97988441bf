/*
 * Holds the battery recording mode fixed at construction; the package-private constructor leaves
 * building to newBuilder's MetricConfigBuilder.
 */
package unnamed;

/** Battery metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class BatteryConfig {
  public final int recordingMode;

  BatteryConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static MetricConfigBuilder newBuilder() {
    return new MetricConfigBuilder();
  }
}

/*
 * Immutable once built; the package-private constructor leaves TimerConfigBuilder as the way to
 * make one.
 */
package unnamed;

/** Timer metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class TimerConfig {
  public final int recordingMode;

  TimerConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static TimerConfigBuilder newBuilder() {
    return new TimerConfigBuilder();
  }
}

/*
 * recordingMode starts at 1 and changes to 3 or 2 only when setEnabled is called.
 */
package unnamed;

/** Builds a TimerConfig. */
public final class TimerConfigBuilder {
  public int recordingMode = 1;

  public final void setEnabled(boolean enabled) {
    this.recordingMode = enabled ? 3 : 2;
  }

  public final TimerConfig build() {
    return new TimerConfig(recordingMode);
  }
}

/*
 * Mutable builder whose mode stays 1 until setEnabled sets it to 3 or 2.
 */
package unnamed;

/** Builds a CrashConfig. */
public final class CrashConfigBuilder {
  public int recordingMode = 1;

  public final void setEnabled(boolean enabled) {
    this.recordingMode = enabled ? 3 : 2;
  }

  public final CrashConfig build() {
    return new CrashConfig(recordingMode);
  }
}

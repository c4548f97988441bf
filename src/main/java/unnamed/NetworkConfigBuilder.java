/*
 * Mutable builder whose mode starts at 1 (the default) until setEnabled switches it to 3 or 2.
 */
package unnamed;

/** Builds a NetworkConfig. */
public final class NetworkConfigBuilder {
  public int recordingMode = 1;

  public final void setEnabled(boolean enabled) {
    this.recordingMode = enabled ? 3 : 2;
  }

  public final NetworkConfig build() {
    return new NetworkConfig(recordingMode);
  }
}

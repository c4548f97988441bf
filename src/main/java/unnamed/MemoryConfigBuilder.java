/*
 * The mode starts at 1 until setEnabled picks 3 or 2. build() may run repeatedly, and each call
 * copies the current mode.
 */
package unnamed;

/** Builds a MemoryConfig. */
public final class MemoryConfigBuilder {
  public int recordingMode = 1;

  public final void setEnabled(boolean enabled) {
    this.recordingMode = enabled ? 3 : 2;
  }

  public final MemoryConfig build() {
    return new MemoryConfig(recordingMode);
  }
}

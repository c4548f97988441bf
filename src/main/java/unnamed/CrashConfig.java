/*
 * Immutable crash settings; the constructor is package-private, so code outside the package builds
 * them through CrashConfigBuilder.
 */
package unnamed;

/** Crash metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class CrashConfig {
  public final int recordingMode;

  CrashConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static CrashConfigBuilder newBuilder() {
    return new CrashConfigBuilder();
  }
}

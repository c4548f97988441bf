/*
 * Holds one recording mode; code outside the package obtains instances through the builder that
 * newBuilder returns, because the constructor is package-private.
 */
package unnamed;

/** Package metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class PackageConfig {
  public final int recordingMode;

  PackageConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static MetricConfigBuilder newBuilder() {
    return new MetricConfigBuilder();
  }
}

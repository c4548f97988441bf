/*
 * Immutable holder of the network recording mode. Outside its package it can only be created
 * through the builder, because the constructor is package-private.
 */
package unnamed;

/** Network metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class NetworkConfig {
  public final int recordingMode;

  NetworkConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static NetworkConfigBuilder newBuilder() {
    return new NetworkConfigBuilder();
  }
}

/*
 * Holds the mode a MemoryConfigBuilder chose. The constructor is package-private, so other
 * packages get instances only through the builder.
 */
package unnamed;

/** Memory metric settings; recordingMode 3 records, 2 does not, 1 leaves the default. */
public final class MemoryConfig {
  public final int recordingMode;

  MemoryConfig(int recordingMode) {
    this.recordingMode = recordingMode;
  }

  public static MemoryConfigBuilder newBuilder() {
    return new MemoryConfigBuilder();
  }
}

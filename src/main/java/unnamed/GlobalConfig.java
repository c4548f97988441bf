/*
 * The builder holds no settings, so every build returns a new config with nothing set.
 */
package unnamed;

/** App-wide settings of the metrics library; the app sets none, so it is built with the defaults. */
public final class GlobalConfig {
  private GlobalConfig() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds a GlobalConfig. */
  public static final class Builder {
    public GlobalConfig build() {
      return new GlobalConfig();
    }
  }
}

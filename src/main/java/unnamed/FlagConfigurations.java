/*
 * Carries one sync response as it is; the arrays are stored without copying.
 */
package unnamed;

/**
 * The answer of a flag sync: the configurations, a full snapshot unless isDelta, and the tokens
 * that identify it.
 */
public final class FlagConfigurations {
  /**
   * The two tokens are independent strings; nothing here checks them against each other or for
   * null.
   */
  public final String snapshotToken;
  public final String serverToken;
  public final FlagConfiguration[] configurations;
  public final boolean isDelta;
  public final long configurationVersion;

  public FlagConfigurations(String snapshotToken, String serverToken, FlagConfiguration[] configurations,
      boolean isDelta, long configurationVersion) {
    this.snapshotToken = snapshotToken;
    this.serverToken = serverToken;
    this.configurations = configurations;
    this.isDelta = isDelta;
    this.configurationVersion = configurationVersion;
  }
}

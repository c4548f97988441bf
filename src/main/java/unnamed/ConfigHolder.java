/*
 * Holds the metrics set-up's version code and a provider that yields the config key on demand. The
 * shared INSTANCE uses the app's version constant and the key from PrimesKeyHolder.
 */
package unnamed;

/** The metrics set-up's identity: its config version and the supplier of its config key. */
public final class ConfigHolder {
  public static final ConfigHolder INSTANCE =
      new ConfigHolder(SearchSelectorApplication.VERSION, () -> PrimesKeyHolder.PRIMES_KEY);

  public final int versionCode;
  public final Provider configKeySupplier;

  public ConfigHolder(int versionCode, Provider configKeySupplier) {
    this.versionCode = versionCode;
    this.configKeySupplier = configKeySupplier;
  }
}

/*
 * Creates typed feature flags bound to this factory as their FlagStore, so every flag reads the
 * preferences file that prefsName returns. Each flag's key is phenotypePrefix followed by its
 * name. The constructor keeps only prefsName and phenotypePrefix; the uri and Gservices prefix are
 * dropped.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes flags that read the synced flag store, the SharedPreferences file prefsName that
 * PhenotypeSyncCallback writes. A flag's key is the phenotype prefix plus its name.
 */
public final class FlagFactory implements FlagStore {
  private final String prefsName;
  final String phenotypePrefix;

  // The app passes no content provider and no Gservices prefix: only the preferences are read.
  public FlagFactory(String prefsName, Uri contentUri, String gservicesPrefix, String phenotypePrefix) {
    this.prefsName = prefsName;
    this.phenotypePrefix = phenotypePrefix;
  }

  @Override
  public String prefsName() {
    return prefsName;
  }

  /**
   * Example: with phenotypePrefix "p." and name "x", the flag's key is "p.x". There is no
   * separator unless the prefix ends with one.
   */
  public FeatureFlag<Boolean> createFlag(String name, boolean defaultValue) {
    return new FeatureFlag<>(this, phenotypePrefix + name, defaultValue);
  }

  public FeatureFlag<Long> createFlag(String name, long defaultValue) {
    return new FeatureFlag<>(this, phenotypePrefix + name, defaultValue);
  }
}

package unnamed;

/** storage metric settings; holds its settings (none here means off). */
public final class StorageMetricConfig {
  public final Object settings;

  public StorageMetricConfig(Object settings) {
    this.settings = settings;
  }
}

/*
 * Wraps one settings object, stored as given and possibly null.
 */
package unnamed;

/** storage metric settings; holds its settings (none here means off). */
public final class StorageConfig {
  public final Object settings;

  public StorageConfig(Object settings) {
    this.settings = settings;
  }
}

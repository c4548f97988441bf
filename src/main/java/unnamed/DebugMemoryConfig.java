/*
 * An immutable wrapper around one settings object, stored exactly as given, null included.
 */
package unnamed;

/** debug memory metric settings; holds its settings (none here means off). */
public final class DebugMemoryConfig {
  public final Object settings;

  public DebugMemoryConfig(Object settings) {
    this.settings = settings;
  }
}

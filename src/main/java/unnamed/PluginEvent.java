/*
 * Wraps the logged event handed to each plugin hook, unchanged.
 */
package unnamed;

/** The logged event a plugin is asked about. */
public final class PluginEvent {
  public final Object logEvent;

  public PluginEvent(Object logEvent) {
    this.logEvent = logEvent;
  }
}

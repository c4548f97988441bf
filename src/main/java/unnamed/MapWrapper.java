/*
 * Routes an event to its handler by the key EventHandler.codeOf derives, asking that key's
 * provider for the handler on every lookup.
 */
package unnamed;

import java.util.Map;

/** The event pipeline's map of handlers: event key to the provider of its handler. */
public final class MapWrapper {
  private final Map handlers;

  public MapWrapper(Map handlers) {
    this.handlers = handlers;
  }

  /** The handler bound to the event's key, or null. */
  public ClearcutLogger handlerFor(Object logEvent) {
    Provider provider = (Provider) handlers.get(EventHandler.codeOf(logEvent));
    // An unbound key gives null without calling any provider.
    return provider == null ? null : (ClearcutLogger) provider.get();
  }
}

/*
 * Reads the wrapped Provider on every get and casts the result to MapWrapper; any other type
 * throws ClassCastException.
 */
package unnamed;

/** Provides the event pipeline's keyed handlers (the map binding of the event handlers). */
public final class EventMapper implements DelegateProvider {
  private final Provider handlers;

  public EventMapper(Provider handlers) {
    this.handlers = handlers;
  }

  @Override
  public MapWrapper get() {
    return (MapWrapper) handlers.get();
  }
}

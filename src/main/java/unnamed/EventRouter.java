/*
 * Builds a fan-out logger from three handler maps, which are resolved once per get call.
 */
package unnamed;

/** Provides the router of the event pipeline: it hands an event to each handler its key is bound to. */
public final class EventRouter implements DelegateProvider {
  private final Provider[] maps;

  public EventRouter(Provider eventHandlers, Provider providerHandlers, Provider bindingHandlers) {
    this.maps = new Provider[] {eventHandlers, providerHandlers, bindingHandlers};
  }

  @Override
  public ClearcutLogger get() {
    MapWrapper[] wrappers = new MapWrapper[maps.length];
    for (int i = 0; i < maps.length; i++) {
      wrappers[i] = (MapWrapper) maps[i].get();
    }
    // The returned logger asks every map in order (event, provider, then binding handlers), so one
    // event can be sent up to three times; a map with no handler for it is skipped.
    return logEvent -> {
      for (MapWrapper wrapper : wrappers) {
        ClearcutLogger handler = wrapper.handlerFor(logEvent);
        if (handler != null) {
          handler.send(logEvent);
        }
      }
    };
  }
}

/*
 * get() picks its result by kind. Kind 0 casts the first provider's value to BackgroundHost, and
 * kind 1 builds a ClearcutLogger that fans each event out. Any other kind goes to MetricService.of
 * with a label naming the kind.
 */
package unnamed;

/** Bindings over 4 providers, chosen by kind: kind 1 is the app graph's (AppComponent), the others the metrics graph's (AppComponent2). */
public final class SyncFactory implements DelegateProvider {
  private final Provider[] inputs;
  private final int kind;

  public SyncFactory(Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
    // Keeps the four providers in argument order, and get reads them by index 0 to 3.
    this.inputs = new Provider[] {p1, p2, p3, p4};
    this.kind = kind;
  }

  public SyncFactory(Provider p1, Provider p2, Provider p3, Provider p4, int kind, char[] marker) {
    this(p1, p2, p3, p4, kind);
  }

  public SyncFactory(Provider p1, Provider p2, Provider p3, Provider p4, int kind, short[] marker) {
    this(p1, p2, p3, p4, kind);
  }

  public SyncFactory(Provider p1, Provider p2, Provider p3, Provider p4, int kind, byte[] marker) {
    this(p1, p2, p3, p4, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // The metrics library's executor: its background host.
        return (BackgroundHost) inputs[0].get();
      // The first provider's value is fetched but not kept.
      case 1: {
        // An event handler of the app's pipeline: sends each event through the transport, then to
        // the handler bound to its key, if any (made once its plugins exist).
        inputs[0].get();
        // The transport and the handler map are resolved once, when get() runs, and the returned
        // logger reuses them for every event.
        ClearcutLogger transport = (ClearcutLogger) inputs[1].get();
        MapWrapper handlers = (MapWrapper) inputs[2].get();
        // Each event goes to the transport first and then to its keyed handler; when handlerFor
        // returns null, only the transport sees it.
        return (ClearcutLogger) logEvent -> {
          transport.send(logEvent);
          ClearcutLogger handler = handlers.handlerFor(logEvent);
          if (handler != null) {
            handler.send(logEvent);
          }
        };
      }
      default:
        // The label embeds the kind, e.g. kind 3 gives "SyncFactory 3", and all four providers are
        // passed along with it.
        return MetricService.of("SyncFactory " + kind, inputs);
    }
  }
}

/*
 * Each get makes a new MetricService, named from the kind, over the one-element input array built
 * at construction; nothing is cached.
 */
package unnamed;

/** Bindings of the metrics graph (AppComponent2) over 1 input, chosen by kind. */
public final class StartupGate implements DelegateProvider {
  private final Provider[] inputs;
  private final int kind;

  public StartupGate(Provider p1, int kind) {
    this.inputs = new Provider[] {p1};
    this.kind = kind;
  }

  public StartupGate(Provider p1, int kind, byte[] marker) {
    this(p1, kind);
  }

  @Override
  public Object get() {
    return MetricService.of("StartupGate " + kind, inputs);
  }
}

/*
 * Builds a new metrics service from the one source provider on every get. The kind only changes
 * the service name, for example "KeyedProvider 2".
 */
package unnamed;

/** Bindings of the metrics graph (AppComponent2) over one input, chosen by kind. */
public final class KeyedProvider implements DelegateProvider {
  private final Provider source;
  private final int kind;

  public KeyedProvider(Provider source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    return MetricService.of("KeyedProvider " + kind, source);
  }
}

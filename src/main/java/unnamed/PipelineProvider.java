/*
 * Provides a metric service labelled with its kind and built over nine inputs, which are kept in
 * constructor order.
 */
package unnamed;

/** Bindings of the metrics graph (AppComponent2) over 9 inputs, chosen by kind. */
public final class PipelineProvider implements DelegateProvider {
  private final Provider[] inputs;
  private final int kind;

  public PipelineProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, int kind) {
    this.inputs = new Provider[] {p1, p2, p3, p4, p5, p6, p7, p8, p9};
    this.kind = kind;
  }

  public PipelineProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, int kind, byte[] marker) {
    this(p1, p2, p3, p4, p5, p6, p7, p8, p9, kind);
  }

  @Override
  public Object get() {
    // The label joins the class name and the kind, so kind 3 gives "PipelineProvider 3"; all nine
    // inputs are passed along in order.
    return MetricService.of("PipelineProvider " + kind, inputs);
  }
}

/*
 * Binds seven providers and a kind number. Each get makes a MetricService labelled with the kind,
 * over all seven inputs. The constructors taking a marker array ignore it and build the same
 * object.
 */
package unnamed;

/** Bindings of the metrics graph (AppComponent2) over 7 inputs, chosen by kind. */
public final class TransferFactory implements DelegateProvider {
  private final Provider[] inputs;
  private final int kind;

  public TransferFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int kind) {
    // Inputs keep constructor order, which is the order handed to MetricService.of.
    this.inputs = new Provider[] {p1, p2, p3, p4, p5, p6, p7};
    this.kind = kind;
  }

  public TransferFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int kind, byte[] marker) {
    this(p1, p2, p3, p4, p5, p6, p7, kind);
  }

  public TransferFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int kind, char[] marker) {
    this(p1, p2, p3, p4, p5, p6, p7, kind);
  }

  @Override
  public Object get() {
    return MetricService.of("TransferFactory " + kind, inputs);
  }
}

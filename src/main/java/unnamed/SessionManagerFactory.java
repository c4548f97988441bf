/*
 * Keeps the eleven providers in an array in constructor order and builds by kind. Kind 1 makes an
 * AdapterX over the first provider's job store, and every other kind hands all eleven to
 * MetricService. All three constructors produce the same state.
 */
package unnamed;

/** Bindings over 11 providers, chosen by kind: kind 1 is the app graph's (AppComponent), the others the metrics graph's (AppComponent2). */
public final class SessionManagerFactory implements DelegateProvider {
  private final Provider[] inputs;
  private final int kind;

  public SessionManagerFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, int kind) {
    this.inputs = new Provider[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11};
    this.kind = kind;
  }

  public SessionManagerFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, int kind, char[] marker) {
    this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, kind);
  }

  public SessionManagerFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, int kind, byte[] marker) {
    this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      // Kind 1 calls the third and fourth providers first and drops their results, so whatever
      // their get does happens before the first provider's job store is read.
      case 1:
        // The session logger of the app's event pipeline, made after its processors and settings.
        inputs[2].get();
        inputs[3].get();
        return new AdapterX((JobStore) inputs[0].get());
      default:
        return MetricService.of("SessionManagerFactory " + kind, inputs);
    }
  }
}

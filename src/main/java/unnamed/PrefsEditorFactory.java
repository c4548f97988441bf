/*
 * Registers the service labelled "PrefsEditorFactory" with the metric factory over its single
 * input.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class PrefsEditorFactory extends MetricFactory {
  public PrefsEditorFactory(Provider p1) {
    super("PrefsEditorFactory", p1);
  }
}

/*
 * Picks what get() returns by kind, working from one source provider.
 */
package unnamed;

/** Threading settings of the graph, chosen by kind. */
public final class PrefsHelperFactory implements DelegateProvider {
  private final Provider source;
  private final int kind;

  public PrefsHelperFactory(Provider source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      // Kind 1 requires the source to be a DelegateFactory, whose held instance is returned as it
      // is.
      case 1:
        // The optionally bound size of the background thread pool.
        return (BindingSource) ((DelegateFactory) source).instance;
      // Any other kind gets a service labelled with that kind, such as "PrefsHelperFactory 0".
      default:
        // The metrics graph's (AppComponent2) kind 0.
        return MetricService.of("PrefsHelperFactory " + kind, source);
    }
  }
}

/*
 * On each get, builds a MetricService named after its kind from the one source provider, and wraps
 * it in a set for the set-bound kind.
 */
package unnamed;

import java.util.Collections;

/** Bindings of the metrics graph (AppComponent2) over one input, chosen by kind. */
public final class MappedProvider implements DelegateProvider {
  private final Provider source;
  private final int kind;

  public MappedProvider(Provider source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    // A new service is built on every get; for example, kind 15 is labelled "MappedProvider 15"
    // and is the only kind returned inside an immutable one-element set.
    MetricService service = MetricService.of("MappedProvider " + kind, source);
    // Kind 15 is bound into the metrics set (AppComponent2's lifecycle set): a collection binding.
    return kind == 15 ? Collections.singleton(service) : service;
  }
}

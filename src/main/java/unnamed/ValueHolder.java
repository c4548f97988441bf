/*
 * Binds one provider and a kind number. Each get makes a MetricService labelled with the kind,
 * over that provider. Kind 0 wraps the service in a one-element set, and value simply calls get.
 */
package unnamed;

import java.util.Collections;

/** Bindings of the metrics graph (AppComponent2) over one input, chosen by kind. */
public final class ValueHolder implements DelegateProvider {
  private final Provider source;
  private final int kind;

  public ValueHolder(Provider source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  /** A holder with no source yet (ChoiceDelegate.getOrCreate's per-key entries), settled later. */
  public ValueHolder() {
    // Kind -1 with a null source, so get returns a bare service labelled "ValueHolder -1".
    this(null, -1);
  }

  /** Set once this holder's value is settled; a holder may wait on another (delegate). */
  public boolean resolved;
  public ValueHolder delegate;

  public boolean isComplete() {
    return resolved;
  }

  public Object value() {
    return get();
  }

  @Override
  public Object get() {
    MetricService service = MetricService.of("ValueHolder " + kind, source);
    // Kind 0 is bound into the metrics set (AppComponent2's lifecycle set): a collection binding.
    return kind == 0 ? Collections.singleton(service) : service;
  }
}

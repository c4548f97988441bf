/*
 * Each get builds a new Logger2 around the instance the override provider currently holds, read
 * straight from its field, so that provider must be a DelegateFactory.
 */
package unnamed;

/** Provides the resolver of an optionally bound executor override. */
public final class CacheStore implements DelegateProvider {
  private final Provider overrideProvider;

  public CacheStore(Provider overrideProvider) {
    this.overrideProvider = overrideProvider;
  }

  @Override
  public Logger2 get() {
    return new Logger2((BindingSource) ((DelegateFactory) overrideProvider).instance);
  }
}

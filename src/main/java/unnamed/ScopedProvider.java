/*
 * Memoises a provider: the first get runs the wrapped one under a lock and stores its result, and
 * later gets read the volatile field with no lock. wrap, scoped and lazy return an existing
 * ScopedProvider unchanged, so wrapping twice adds no layer.
 */
package unnamed;

/** Creates the wrapped binding once, on first use, and returns that instance from then on. */
public final class ScopedProvider implements Provider, ValueProvider {
  /**
   * A private sentinel rather than null, so a null result from the wrapped provider is cached like
   * any other value.
   */
  private static final Object UNSET = new Object();
  private volatile Provider provider;
  private volatile Object instance = UNSET;

  private ScopedProvider(Provider provider) {
    this.provider = provider;
  }

  public static Provider wrap(Provider provider) {
    return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
  }

  public static Provider scoped(Provider provider) {
    return wrap(provider);
  }

  public static ValueProvider lazy(Provider provider) {
    return provider instanceof ScopedProvider ? (ScopedProvider) provider : new ScopedProvider(provider);
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          instance = result;
          // The provider is dropped once the value is stored; it is never read again because
          // instance is no longer UNSET.
          provider = null;
        }
      }
    }
    return result;
  }
}

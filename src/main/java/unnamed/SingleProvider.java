/*
 * Memoizes a provider's result. The first get calls the wrapped provider, keeps the result, and
 * drops the provider so it can be collected.
 */
package unnamed;

/** Creates the wrapped binding on first use and keeps it; not locked (a race may build it twice). */
public final class SingleProvider implements Provider {
  private static final Object UNSET = new Object();
  private volatile Provider provider;
  private volatile Object instance = UNSET;

  private SingleProvider(Provider provider) {
    this.provider = provider;
  }

  public static Provider wrap(Provider provider) {
    return provider instanceof SingleProvider || provider instanceof ScopedProvider
        ? provider : new SingleProvider(provider);
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNSET) {
      Provider source = provider;
      if (source == null) {
        // Another thread cleared provider only after writing instance, and both fields are
        // volatile, so instance already holds that thread's result.
        return instance;
      }
      result = source.get();
      instance = result;
      provider = null;
    }
    return result;
  }
}

/*
 * Delegates to SingleProvider.wrap, so an argument that already memoizes, or is a ScopedProvider,
 * is returned unchanged.
 */
package unnamed;

/** The name the metrics graph uses for {@link SingleProvider}. */
public final class SingletonProvider {
  private SingletonProvider() {}

  public static Provider singleton(Provider provider) {
    return SingleProvider.wrap(provider);
  }
}

/*
 * Holds one shared ServiceProviderFactory, built with argument 8, statically.
 */
package unnamed;

public final class SizedCacheHolder {
    public static final ServiceProviderFactory cache = new ServiceProviderFactory(8);
}

/*
 * Holds one shared ServiceProviderFactory, created with argument 4 when the class loads.
 */
package unnamed;

public final class PoolHolder {
    public static final ServiceProviderFactory pool = new ServiceProviderFactory(4);
}

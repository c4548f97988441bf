/*
 * Holds one shared ServiceProviderFactory, built with the value 2 at class load.
 */
package unnamed;

public final class ProviderFactoryTwo {
    public static final ServiceProviderFactory providerTwo = new ServiceProviderFactory(2);
}

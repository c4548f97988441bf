/*
 * Holds one shared ServiceProviderFactory, built with the value 3 at class load.
 */
package unnamed;

public final class ProviderFactoryThree {
    public static final ServiceProviderFactory providerThree = new ServiceProviderFactory(3);
}

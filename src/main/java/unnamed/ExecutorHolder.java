/*
 * Holds one shared ServiceProviderFactory, built with argument 9, statically.
 */
package unnamed;

public final class ExecutorHolder {
    public static final ServiceProviderFactory cache = new ServiceProviderFactory(9);
}

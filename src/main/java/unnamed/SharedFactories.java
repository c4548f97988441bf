/*
 * Holds one shared ServiceProviderFactory of variant 1, whose get builds a new BackgroundSupplier.
 */
package unnamed;

final class SharedFactories {
  static final ServiceProviderFactory factory = new ServiceProviderFactory(1);
}

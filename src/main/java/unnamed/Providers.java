/*
 * Holds one shared ServiceProviderFactory of variant 0, whose get creates a new ProtoSerializer.
 */
package unnamed;

public final class Providers {
  public static final ServiceProviderFactory factory = new ServiceProviderFactory(0);
}

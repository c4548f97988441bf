/*
 * Holds one shared factory, created when the class loads; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/** Holds the ServiceProviderFactory binding the metrics graph reads (kind 10: its bindings of size 2). */
public final class PermissionsHolder {
  public static final ServiceProviderFactory instance = new ServiceProviderFactory(10);

  private PermissionsHolder() {}
}

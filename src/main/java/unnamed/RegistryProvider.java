/*
 * Lets an application context supply its own SingletonRegistry, which getOrCreate uses when
 * present.
 */
package unnamed;

public interface RegistryProvider {
    SingletonRegistry getRegistry();
}

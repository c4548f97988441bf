/*
 * create returns a new instance on every call; the private constructor routes all creation through
 * it.
 */
package unnamed;

/** A new instance of the flag loader's default binding (FactorySupplier kind 3). */
public final class InstanceFactory {
  private InstanceFactory() {}

  public static InstanceFactory create() {
    return new InstanceFactory();
  }
}

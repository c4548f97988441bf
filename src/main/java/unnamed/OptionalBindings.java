/*
 * Takes the bound supplier, or falls back to the default one, then calls get only on the supplier
 * it chose.
 */
package unnamed;

/** Reads a config from an optional binding of its supplier. */
public final class OptionalBindings {
  private OptionalBindings() {}

  /** The bound supplier's value, or the default supplier's value when nothing is bound. */
  public static Object orDefault(BindingSource binding, InstanceSource defaultSupplier) {
    return ((InstanceSource) binding.or(defaultSupplier)).get();
  }
}

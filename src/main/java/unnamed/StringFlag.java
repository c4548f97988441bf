/*
 * Holds the provider of a string flag's value; reading the value is left to callers of
 * valueSupplier.
 */
package unnamed;

/** A flag whose value is a string, read through its supplier. */
public final class StringFlag {
  public final LazyProvider valueSupplier;

  public StringFlag(LazyProvider valueSupplier) {
    this.valueSupplier = valueSupplier;
  }
}

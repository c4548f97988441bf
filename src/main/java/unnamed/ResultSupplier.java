/*
 * A single method that returns an Object each time it is called.
 */
package unnamed;

/** Supplies a value when asked. */
public interface ResultSupplier {
  Object get();
}

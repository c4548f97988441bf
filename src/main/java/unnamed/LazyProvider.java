/*
 * Single-method interface that supplies a value on request.
 */
package unnamed;

/** Supplies a value when asked. */
public interface LazyProvider {
  Object get();
}

/*
 * Interface with two accessors, getValue and get, each returning an Object.
 */
package unnamed;

/** A value computed once, on first request. */
public interface LazyValue {
  Object getValue();

  Object get();
}

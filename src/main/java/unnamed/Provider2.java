/*
 * A single-method supplier that returns an untyped value.
 */
package unnamed;

/** A value computed on first request (a lazy property). */
public interface Provider2 {
  Object get();
}

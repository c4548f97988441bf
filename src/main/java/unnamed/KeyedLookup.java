/*
 * Single-method interface for getting a value by its key.
 */
package unnamed;

/** Looks a value up by key. */
public interface KeyedLookup {
  Object get(Object key);
}

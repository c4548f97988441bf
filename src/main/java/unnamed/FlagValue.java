/*
 * Single generic getter; nothing here caches, so repeated calls may return different values.
 */
package unnamed;

/**
 * A flag whose current value is read on each get.
 */
public interface FlagValue<T> {
  T get();
}

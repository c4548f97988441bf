/*
 * A one-method lookup that callers implement to fetch a value by its string key.
 */
package unnamed;

/**
 * Reads one property by key; null when it is not set.
 */
public interface PropertyReader {
  Object read(String key);
}

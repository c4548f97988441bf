/*
 * Implementations may compute the value on every call to getValue.
 */
package unnamed;

/**
 * A flag by its full key, with its current value.
 */
public interface Flag {
  String getName();

  Object getValue();
}

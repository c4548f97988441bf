/*
 * Each get call asks the implementation again; nothing here caches the value.
 */
package unnamed;

/** Supplies a value (a config, options) when asked. */
public interface InstanceSource {
  Object get();
}

/*
 * Lets callers reach a host's Store through getStore().
 */
package unnamed;

/** A screen host with a data store. */
public interface StoreHost {
  Store getStore();
}

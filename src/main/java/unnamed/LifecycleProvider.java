/*
 * Interface through which an owner hands out its Lifecycle, under the name getState.
 */
package unnamed;

/** Owner of a lifecycle. */
public interface LifecycleProvider {
  Lifecycle getState();
}

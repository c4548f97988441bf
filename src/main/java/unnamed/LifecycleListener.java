/*
 * Callback interface that receives the owner along with each event.
 */
package unnamed;

/** Observer told of every lifecycle event of its owner. */
public interface LifecycleListener {
  void onStateChanged(LifecycleProvider owner, LifecycleEvent event);
}

/*
 * Remembers which observers one key added to a lifecycle, so that clearObservers can detach them
 * all at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The lifecycle a registry key is bound to and the observers added to it for that key. */
public final class LifecycleContainer {
  public final Lifecycle lifecycle;
  public final List<LifecycleListener> observers = new ArrayList<>();

  public LifecycleContainer(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  /** Removes every observer of the key from its lifecycle. */
  public void clearObservers() {
    // Each observer is removed from the lifecycle before the local list is emptied, so a second
    // clear finds nothing left to remove.
    for (LifecycleListener observer : observers) {
      lifecycle.removeObserver(observer);
    }
    observers.clear();
  }
}

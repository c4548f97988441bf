/*
 * Tracks one owner's state and observers: handleEvent sets the state from the event and then
 * notifies observers, and reaching DESTROYED drops them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of one owner: holds the current state and tells its observers of each event. An
 * observer added late is brought up to the current state with the events it missed.
 */
public final class Lifecycle {
  private final LifecycleProvider owner;
  private final List<LifecycleListener> observers = new ArrayList<>();
  private LifecycleState state = LifecycleState.INITIALIZED;

  public Lifecycle(LifecycleProvider owner) {
    this.owner = owner;
  }

  public LifecycleState getCurrentState() {
    return state;
  }

  public void addObserver(LifecycleListener observer) {
    observers.add(observer);
    // Replay stops at the first event whose target state is above the current one. In STARTED an
    // observer gets ON_CREATE and ON_START but not ON_RESUME; in INITIALIZED or DESTROYED it gets
    // nothing.
    LifecycleEvent[] upEvents = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
    for (LifecycleEvent event : upEvents) {
      if (state == LifecycleState.DESTROYED || !state.isAtLeast(event.targetState())) {
        break;
      }
      observer.onStateChanged(owner, event);
    }
  }

  public void removeObserver(LifecycleListener observer) {
    observers.remove(observer);
  }

  /** Moves to the event's state and tells every observer; observers may remove themselves. */
  public void handleEvent(LifecycleEvent event) {
    // For ON_ANY, targetState throws before the assignment, so the state and the observers stay
    // untouched.
    state = event.targetState();
    // Iterating over a copy lets an observer remove itself or others during the loop, and the
    // contains check skips observers removed earlier in this pass.
    for (LifecycleListener observer : new ArrayList<>(observers)) {
      if (observers.contains(observer)) {
        observer.onStateChanged(owner, event);
      }
    }
    if (state == LifecycleState.DESTROYED) {
      observers.clear();
    }
  }
}

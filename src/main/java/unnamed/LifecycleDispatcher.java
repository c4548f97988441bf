/*
 * Mutable record of one delivery of a state change: the state, its listeners, a pending count and
 * two progress flags. complete only sets completed, and nothing else in this class changes the
 * fields.
 */
package unnamed;

import java.util.Set;

/**
 * One delivery of an app state change (foreground/background) to the registered listeners; run
 * through TaskRunner, it notifies them only when no other change is pending, then completes.
 */
public final class LifecycleDispatcher {
  public final AppState state;
  public final Set<StateListener> listeners;
  public int pendingCount;
  public boolean dispatched;
  public boolean completed;

  public LifecycleDispatcher(AppState state, Set<StateListener> listeners, int pendingCount) {
    this.state = state;
    this.listeners = listeners;
    this.pendingCount = pendingCount;
  }

  public void complete() {
    completed = true;
  }
}

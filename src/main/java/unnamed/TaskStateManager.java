/*
 * Holds one MutableStateFlow per task key. On doSync it copies each flow's current value into a
 * LinkedHashMap, which the store saves under "task_states" through a MapBundleConverter built from
 * PersistableAdapters. The copy is taken before the suspending save, so later changes to the flows
 * do not reach the write already in progress.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The state of each onboarding task run, keyed by the task's node key; restored from and saved to
 * the store's "task_states" entry when the persisting change is enabled.
 */
public final class TaskStateManager {
  public final CoroutineScope scope;
  public final ChangeChecker flags;
  public final StoreOperations store;
  public final Map<Object, MutableStateFlow<Object>> states = new ConcurrentHashMap<>();

  public TaskStateManager(CoroutineScope scope, ChangeChecker flags, StoreOperations store) {
    this.scope = scope;
    this.flags = flags;
    this.store = store;
  }

  /** Saves every task's current state under "task_states"; suspends while the store writes. */
  public Object doSync(Continuation continuation) {
    Map<Object, Object> current = new LinkedHashMap<>();
    for (Map.Entry<Object, MutableStateFlow<Object>> entry : states.entrySet()) {
      // getValue takes a snapshot, so a flow updated during the loop contributes whichever value
      // it held when visited.
      current.put(entry.getKey(), entry.getValue().getValue());
    }
    return store.saveBundle("task_states", current,
        new MapBundleConverter(PersistableAdapters.INSTANCE, PersistableAdapters.PERSISTABLE), continuation);
  }
}

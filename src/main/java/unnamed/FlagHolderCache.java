/*
 * Per-process shared state: a concurrent map of holders by flag name that several threads may read
 * and update without locking, plus an untyped slot for the pending refresh.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The flag holders of a process by flag name, and the refresh pass pending over them (TaskRunnable kind 5). */
public final class FlagHolderCache {
  public final ConcurrentMap<String, FlagHolder> holders = new ConcurrentHashMap<>();
  public Object pendingRefresh;
}

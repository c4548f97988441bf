/*
 * Callback interface that receives the sync outcome and, separately, the duration in milliseconds
 * together with a kind code.
 */
package unnamed;

/**
 * Records the outcome of a flag sync: whether it succeeded, and how long it took (kind 2
 * succeeded, 3 failed).
 */
public interface NotificationHandler {
  void onPhenotypeSynced(boolean synced);

  void logSyncDuration(long durationMillis, int kind);
}

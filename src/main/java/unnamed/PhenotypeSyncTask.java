/*
 * Bridges the chained GmsTask into a future: when startSync is called, it attaches a
 * PhenotypeSyncCallback that completes the given completer.
 */
package unnamed;

public final class PhenotypeSyncTask implements FutureResolver {
  public final PhenotypeManager manager;
  public final GmsTask syncTask;
  public final long startTime;
  public final NotificationHandler tracker;

  public PhenotypeSyncTask(
      PhenotypeManager manager,
      GmsTask syncTask,
      long startTime,
      NotificationHandler tracker) {
    this.manager = manager;
    this.syncTask = syncTask;
    this.startTime = startTime;
    this.tracker = tracker;
  }

  @Override
  public final Object startSync(final FutureCompleter completer) {
    // Setup callback when phenotype sync finished
    PhenotypeSyncCallback callback =
        new PhenotypeSyncCallback(manager, startTime, completer, tracker);
    syncTask.addOnCompleteListener(callback);

    // The returned string is only a label; the sync result arrives through the completer.
    return "Sync Phenotype flags future";
  }
}

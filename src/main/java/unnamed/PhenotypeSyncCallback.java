/*
 * Applies the outcome of a Phenotype sync while holding the manager's monitor. On success it
 * writes each received flag, plus the server token, configuration version and snapshot token, into
 * the "phenotype_flags" preferences in one commit. It then tells flagsStore to commit the
 * snapshot, completes the future with true, and reports the result and duration. On failure it
 * completes the future with the task's exception, clears the manager's pendingSync so sync() can
 * start again, and reports the failure.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

public final class PhenotypeSyncCallback implements TaskCompleteListener {
  public final PhenotypeManager manager;
  public final long startElapsedMillis;
  public final FutureCompleter completer;
  public final NotificationHandler syncTracker;

  public PhenotypeSyncCallback(
      PhenotypeManager manager,
      long startElapsedMillis,
      FutureCompleter completer,
      NotificationHandler syncTracker) {
    this.manager = manager;
    this.startElapsedMillis = startElapsedMillis;
    this.completer = completer;
    this.syncTracker = syncTracker;
  }

  @Override
  public final void onComplete(GmsTask task) {
    // Measured before the lock is taken, so any wait for the lock is left out of the reported
    // duration.
    long systemElapsedMillis = SystemClock.elapsedRealtime() - startElapsedMillis;

    synchronized (manager) {
      if (task.isSuccessful()) {
        PhenotypeManager.logger.logDebug("Phenotype sync is successful");
        FlagConfigurations configurations = (FlagConfigurations) task.getResult();
        SharedPreferences.Editor editor =
            manager.context.getSharedPreferences("phenotype_flags", 0).edit();
        // A full configuration replaces everything: all keys, including the three metadata keys
        // rewritten below, are cleared first, while a delta keeps existing keys.
        if (!configurations.isDelta) {
          editor.clear();
        }
        for (FlagConfiguration configuration : configurations.configurations) {
          if (configuration != null) {
            // Removals are queued before this configuration's values, so a name that is both
            // deleted and set ends up set.
            for (String s : configuration.deletedFlags) {
              editor.remove(s);
            }

            for (FlagEntry flag : configuration.flags) {
              // Value types 1 to 5 map to long, boolean, float, string and Base64 string; any
              // other type is skipped without a write.
              switch (flag.valueType) {
                case 5:
                  // The stored string has no padding and no line breaks.
                  editor.putString(flag.name, Base64.encodeToString(flag.getBytesValue(), Base64.NO_PADDING | Base64.NO_WRAP));
                  break;
                case 4:
                  editor.putString(flag.name, flag.getStringValue());
                  break;
                case 3:
                  // The double is narrowed to float, so 0.1 is stored as the nearest float and not
                  // the exact double.
                  editor.putFloat(flag.name, (float) flag.getDoubleValue());
                  break;
                case 2:
                  editor.putBoolean(flag.name, flag.getBooleanValue());
                  break;
                case 1:
                  editor.putLong(flag.name, flag.getLongValue());
                  break;
              }
            }
          }
        }

        editor.putString("__phenotype_server_token", configurations.serverToken);
        editor.putLong("__phenotype_configuration_version", configurations.configurationVersion);
        String snapshotToken = configurations.snapshotToken;
        editor.putString("__phenotype_snapshot_token", snapshotToken);
        // commit() writes synchronously and returns false on failure; a failure is only logged,
        // and the sync is still reported as successful below.
        if (!editor.commit()) {
          Log.w("PhenotypeFlagCommitter", "Failed to commit Phenotype configs to SharedPreferences!");
        }

        manager.flagsStore.commitSnapshot(snapshotToken);

        if (Logger2.isDebugEnabled()) {
          dumpPhenotypeFlags(SearchSelectorFlags.logger, SearchSelectorFlags.allFlags);
        }

        completer.set(true);

        syncTracker.onPhenotypeSynced(true);
        syncTracker.logSyncDuration(systemElapsedMillis, 2);
      } else {
        PhenotypeManager.logger.logWarning("Phenotype sync failed");
        // The exception is set and pendingSync is cleared under the lock sync() holds, so a
        // concurrent sync() sees either the failed future or null.
        completer.setException(task.getException());

        // clear existing future
        manager.pendingSync = null;

        syncTracker.onPhenotypeSynced(false);
        PhenotypeManager.logger.logWarning("Phenotype sync failed with exception", task.getException());
        syncTracker.logSyncDuration(systemElapsedMillis, 3);
      }
    }
  }

  /**
   * Checks the debug level itself, so callers need not; it logs one line per flag with its name,
   * default and current value between start and end markers.
   */
  static void dumpPhenotypeFlags(Logger2 logger, FeatureFlag[] flags) {
    if (Logger2.isDebugEnabled()) {
      logger.logDebug(">>> Start dump SearchSelector phenotype flags <<<");
      for (FeatureFlag flag: flags) {
        logger.logDebug(
            "Flag:"
                + flag.getName()
                + " defaultValue:"
                + flag.getDefaultValue()
                + " value:"
                + flag.getValue());
      }
      logger.logDebug(">>> End dump SearchSelector phenotype flags <<<");
    }
  }
}

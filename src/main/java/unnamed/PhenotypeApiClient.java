/*
 * Both calls post their work to the handler of apiManager and return at once.
 * getConfigurationSnapshot answers through a task that is completed on that thread. It turns the
 * service's flag map into one FlagConfiguration of typed entries, wrapped with the snapshot's
 * tokens and version.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.phenotype.FlagService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Client of the platform services' flag API: fetches the app's flag snapshot and commits the one
 * stored. Calls run on the ApiManager's handler thread.
 */
public final class PhenotypeApiClient extends ApiClient {
  public PhenotypeApiClient(Context context) {
    super(context);
  }

  @Override
  public String getApiName() {
    return "Phenotype.API";
  }

  @Override
  public boolean isAvailable() {
    return FlagService.isAvailable();
  }

  /** A task with the FlagConfigurations of the package for the account. */
  public GmsTask getConfigurationSnapshot(String packageName, String account) {
    TaskSource source = new TaskSource();
    // The lookup runs later on the handler thread, so the task returned below is still pending
    // when this method returns.
    apiManager.handler.post(() -> {
      FlagService.Snapshot snapshot;
      try {
        snapshot = FlagService.getSnapshot(packageName, account);
      } catch (Exception e) {
        source.task.setException(e);
        return;
      }
      List<FlagEntry> flags = new ArrayList<>();
      for (Map.Entry<String, Object> flag : snapshot.flags.entrySet()) {
        // Each map entry becomes a FlagEntry made of its name, a type code from valueType and the
        // raw value.
        flags.add(new FlagEntry(flag.getKey(), valueType(flag.getValue()), flag.getValue()));
      }
      // Every flag goes into this single configuration, and the second array is empty.
      FlagConfiguration configuration =
          new FlagConfiguration(flags.toArray(new FlagEntry[0]), new String[0]);
      // The single configuration is wrapped with the snapshot token, server token and version, and
      // the boolean is false.
      source.task.setResult(new FlagConfigurations(snapshot.snapshotToken, snapshot.serverToken,
          new FlagConfiguration[] {configuration}, false, snapshot.version));
    });
    return source.task;
  }

  /** Tells the service that the snapshot with this token is now the app's. */
  public void commitSnapshot(String snapshotToken) {
    // The package name is read on the calling thread, before the work is posted.
    String packageName = context.getPackageName();
    apiManager.handler.post(() -> FlagService.commit(packageName, snapshotToken));
  }

  private static int valueType(Object value) {
    // Type codes: Long is 1, Boolean 2, Double 3 and String 4; anything else is 5. An Integer is
    // not a Long, so an int value gets 5, and so does null.
    if (value instanceof Long) {
      return 1;
    } else if (value instanceof Boolean) {
      return 2;
    } else if (value instanceof Double) {
      return 3;
    } else if (value instanceof String) {
      return 4;
    }
    return 5;
  }
}

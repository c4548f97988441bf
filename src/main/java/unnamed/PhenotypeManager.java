/*
 * Runs and caches a Phenotype flag sync for a context. sync() first returns any future kept in
 * pendingSync. Otherwise it posts an availability request for flagsStore to ApiManager's handler,
 * chains PhenotypeAvailabilityCheck and then AccountSyncContinuation with the first Google
 * account, and wraps that chain in a ListenableFuture through PhenotypeSyncTask.
 * PhenotypeSyncCallback later completes that future; on failure it clears pendingSync while
 * holding this object's monitor, the same lock sync() holds, so the next call starts a fresh sync.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class PhenotypeManager {
  public static final Logger2 logger = new Logger2(PhenotypeManager.class);

  public final Context context;
  public final PhenotypeApiClient flagsStore;

  /**
   * Null until the first sync; a successful future stays here and is handed back by every later
   * call, while a failed one is cleared.
   */
  public ListenableFuture pendingSync;

  public PhenotypeManager(Context context) {
    ApiSettings unusedSettings = ApiSettings.DEFAULT;
    this.context = context;
    this.pendingSync = null;
    this.flagsStore = new PhenotypeApiClient(context);
  }

  public static PhenotypeManager getInstance(Context context) {
    return (PhenotypeManager) SingletonRegistry.getOrCreate(
        context,
        PhenotypeManager.class,
        new ContextServiceFactory(1));
  }

  // Synchronizes Phenotype flags. The returned future completes once the sync is done; a sync
  // that is already running or finished is reused.
  public synchronized ListenableFuture sync() {
    ListenableFuture cachedPendingSync;
    // The whole method holds the lock, so callers racing here share one sync and the write below
    // happens before a failed sync can reset it.
    synchronized (this) {
      if (pendingSync != null) {
        cachedPendingSync = pendingSync;
      } else {
        cachedPendingSync = null;
      }
    }
    // A finished future is returned too, so once a sync has succeeded this instance does not sync
    // again.
    if (cachedPendingSync != null) {
      logger.logDebug(cachedPendingSync.isDone()
              ? "Phenotype sync is already done" : "Phenotype sync is in progress");
      return cachedPendingSync;
    }

    // The first Google account, if any, is used for the sync.
    final Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
    // With no Google account on the device, null is passed on to AccountSyncContinuation.
    final Account firstAccount = accounts.length > 0 ? accounts[0] : null;

    long startTime = SystemClock.elapsedRealtime();

    // Checks that the Phenotype API is available before syncing.
    ApiClient[] otherApis = new ApiClient[0];
    Executor executor = CallbackExecutors.DEFAULT;
    List apis = new ArrayList<>(1);
    apis.add(flagsStore);
    apis.addAll(Arrays.asList(otherApis));
    ApiManager apiManager;
    synchronized (ApiManager.LOCK) {
      // ApiManager.instance must already be set; otherwise checkNotNull fails before any request
      // is posted.
      Checks.checkNotNull(
          ApiManager.instance, "Must guarantee manager is non-null before using getInstance");
      apiManager = ApiManager.instance;
    }
    AvailabilityRequest request = new AvailabilityRequest(apis);
    Handler handler = apiManager.handler;
    handler.sendMessage(handler.obtainMessage(2, request));
    Object completionSource = request.completionSource;
    ConcreteTask availabilityTask = new ConcreteTask();
    TaskForwarder forwarder = new TaskForwarder(executor, availabilityTask);
    ConcreteTask requestTask = (ConcreteTask) ((TaskSource) completionSource).task;
    requestTask.listenerQueue.add(forwarder);
    requestTask.flushIfComplete();

    PhenotypeAvailabilityCheck availabilityCheck = new PhenotypeAvailabilityCheck();
    Executor continuationExecutor = CallbackExecutors.DEFAULT;
    // The availability check throws when the request reported an exception, so that failure
    // reaches the account sync step instead of a value.
    GmsTask phenotypeSync =
        availabilityTask
            .continueWith(continuationExecutor, availabilityCheck)
            .continueWithTask(
                continuationExecutor, new AccountSyncContinuation(this, firstAccount, 1));

    // The component found for PhenotypeProvider must implement that interface, or this cast
    // throws.
    NotificationHandler notificationHelper = ((PhenotypeProvider)
        Injection.getComponent(context, PhenotypeProvider.class)).getNotificationHelper();

    ListenableFuture future = FutureAdapter.fromResolver(
        new PhenotypeSyncTask(this, phenotypeSync, startTime, notificationHelper));

    pendingSync = future;

    return future;
  }

}

/*
 * Tracks a connection to a browser's Custom Tabs service. It keeps a connection state, the
 * selected domain, the current session and a background job. It launches the initialization and
 * warm-up coroutines on a scope built over its dispatchers. A fixed map links search domains to
 * their Android app packages, and reset cancels the job and returns the state to UNSPECIFIED.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicReference;

public final class SearchSessionManager {
    /**
     * A five-second timeout, set once at class load.
     */
    public static final Duration TIMEOUT;
    public static final Logger2 LOG = new Logger2(SearchSessionManager.class);
    public final Context context;
    /**
     * A concurrent map, so lookups from background coroutines and other threads need no external
     * locking. It starts with five domain-to-package entries.
     */
    public final ConcurrentHashMap packageByDomain;
    public final OwnerHolder stateHolder;
    public final AtomicReference state;
    private final BackgroundExecutor2 dispatchers;
    /**
     * Volatile, so a domain written from a background coroutine, such as the google.com fallback,
     * is visible to other threads.
     */
    public volatile String selectedDomain;
    public CustomTabsSessionHolder session;
    public JobHandle job;

    static {
        Duration timeout = Duration.ofSeconds(5);
        timeout.getClass();
        TIMEOUT = timeout;
    }

    public SearchSessionManager(Context context, BackgroundExecutor2 dispatchers) {
        dispatchers.getClass();
        this.context = context;
        this.dispatchers = dispatchers;
        ConcurrentHashMap localMutableMap = new ConcurrentHashMap();
        localMutableMap.put("google.com", "com.google.android.googlequicksearchbox");
        localMutableMap.put("yahoo.co.jp", "jp.co.yahoo.android.yjtop");
        localMutableMap.put("bing.com", "com.microsoft.bing");
        localMutableMap.put("duckduckgo.com", "com.duckduckgo.mobile.android");
        localMutableMap.put("ecosia.org", "com.ecosia.android");
        this.packageByDomain = localMutableMap;
        this.state = new AtomicReference(ConnectionState.UNSPECIFIED);
        // Created last, passing this, so the holder refers to a manager whose fields are already
        // set.
        this.stateHolder = new OwnerHolder(this);
    }

    public final void reset() {
        JobHandle job = this.job;
        if (job != null) {
            ChannelUtils.cancel(job);
        }
        // The job is cleared even when it was already null, so reset can be called repeatedly.
        this.job = null;
        this.state.set(ConnectionState.UNSPECIFIED);
    }

    public final void launchInitialize() {
        // Each launch builds a new scope over the dispatchers. The two launch methods differ in
        // the number and arguments passed to ResumableTask.
        Checks.launch(DelayHelper.createScope(new ExecutorDispatcher(this.dispatchers)), null, 0, new ResumableTask(this, null, 16), 3);
    }

    public final void launchWarmUp() {
        Checks.launch(DelayHelper.createScope(new ExecutorDispatcher(this.dispatchers)), null, 0, new ResumableTask(this, null, 17, null), 3);
    }

    public final boolean isSupported() {
        // Supported only when both the version check and deferred eligibility pass; deferred
        // eligibility is not checked if the version check fails.
        return VersionUtils.INSTANCE.get().isSupported() && PreloadChoiceHelper.isDeferredEligible(this.context);
    }
}

/*
 * Keeps the user's browser and search engine choices and runs the fetch, install and
 * completion-status work as coroutines on one worker thread. Bundles of choices are parsed into
 * browserResult or searchEngineResult by app type, and the get…Choice methods then return the
 * checked entry. invokeWithRetry wraps service calls with a release, a delay and a flag-driven
 * retry limit. The logging methods send the same eligibility data to an optional eligibility
 * logger and to a metrics logger. The companion holds a per-type bundle cache shared by all
 * instances, plus the Java-facing forms of the logging calls.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.google.android.apps.setupwizard.searchselector.play.AppChoice
import java.util.LinkedHashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class AppChoicesManager {

    /**
     * Set by callers; reset() returns it to 0.
     */
    @JvmField var entryPoint: Int = 0
    /**
     * Parsed choices for every app type other than 1, written by setAppChoiceResult; it stays null
     * until then and reset does not clear it.
     */
    @JvmField var browserResult: AppChoiceResult? = null
    @JvmField var returningPendingIntent: PendingIntent? = null
    /**
     * Parsed choices for app type 1; like browserResult, it survives reset.
     */
    @JvmField var searchEngineResult: AppChoiceResult? = null
    @JvmField val logger = Logger2(AppChoicesManager::class.java)

    /**
     * One worker thread with room for five waiting tasks, so coroutines launched on scope never
     * run in parallel. With ThreadPoolExecutor's default rejection policy, a task submitted while
     * the thread is busy and five tasks are waiting is rejected.
     */
    private val executor: ExecutorService = ThreadPoolExecutor(
        1,
        1,
        0,
        TimeUnit.SECONDS,
        ArrayBlockingQueue<Runnable>(5),
        NamedThreadFactory(2)
    )
    @JvmField val scope = DelayHelper.createScope(ExecutorDispatcher(executor))
    /**
     * Bundles kept by storeBundle under the keys "1" and "2", in insertion order; reset clears
     * them.
     */
    val pendingBundles: MutableMap<String, Bundle> = LinkedHashMap()

    /**
     * Returns the first choice whose checked flag is set, or null when none is checked. The
     * warning is logged only when browserResult or its choice list is null, because forEach always
     * yields Unit and so never reaches the elvis branch.
     */
    fun getBrowserChoice(): AppChoice? {
        browserResult?.appProviderChoices?.forEach {
            if ((it as AppChoice).checked) {
                return it
            }
        } ?: logger.logWarning("browser app result is null.")
        return null
    }

    /**
     * Same lookup as getBrowserChoice, over searchEngineResult.
     */
    fun getSearchEngineChoice(): AppChoice? {
        searchEngineResult?.appProviderChoices?.forEach {
            if ((it as AppChoice).checked) {
                return it
            }
        } ?: logger.logWarning("search engine app result is null.")
        return null
    }

    /**
     * Parses bundle for app type i and stores the result: type 1 goes to searchEngineResult and
     * every other type to browserResult. The parsed result is returned in both cases, and a null
     * bundle is passed to the parser as is.
     */
    fun setAppChoiceResult(context: Context, bundle: Bundle?, i: Int): AppChoiceResult {
        return OnboardingHelper.parseAppChoicesResult(context, bundle, i).also { appChoiceResult ->
            if (i != 1) {

                browserResult = appChoiceResult
                return appChoiceResult
            } else {

                searchEngineResult = appChoiceResult
            }
        }
    }

    fun getAppChoices(context: Context, i: Int): ListenableFuture<*> {
        // Drops any cached bundle for this type first, so the shared map holds nothing for it
        // while the fetch coroutine runs on scope.
        appChoicesByType.remove(i)
        logger.logInfo("invokeGetAppChoices, appType: $i")
        return launchFuture(scope, GetAppChoicesCoroutine(this, i, context, null))
    }

    /** Takes a precalculated choices bundle of the given app type as if it had just been fetched. */
    fun applyPrecalculatedChoices(context: Context, bundle: Bundle, appType: Int) {
        // Caches the bundle in the companion's map, which every instance sees, then parses it
        // exactly like a fetched result.
        appChoicesByType[appType] = bundle
        setAppChoiceResult(context, bundle, appType)
    }

    fun installApp(context: Context, s: String, i: Int): ListenableFuture<*> {
        logger.logInfo("Installs chosen app: $s of type: $i")
        return launchFuture(scope, InstallAppCoroutine(this, s, i, context, null, 1))
    }

    /**
     * Creates a service with a seconds time unit and hands it to factory. On failure it reports
     * the 0-based attempt to listener, releases the service, waits the configured delay and tries
     * again, and a NullPointerException is reported and thrown as InitException. With maxRetries 2
     * there are three attempts: after the third failure and one more delay, attempt becomes 3,
     * which is above 2, so the last error is thrown.
     */
    suspend fun invokeWithRetry(context: Context, factory: DefaultValueFactory, listener: BundleErrorListener): Any? {
        var attempt = 0
        while (true) {
            try {
                return factory.create(DseServiceFactory.create(context, timeUnit))
            } catch (e: Exception) {
                val warn = if (e is NullPointerException) {
                    InitException()
                } else {
                    e
                }
                listener.onError(attempt, warn)
                DseServiceFactory.release()
                delay(ChoiceFlags.instance.retryConfig().retryDelayMillis())
                attempt++

                if (attempt > ChoiceFlags.instance.retryConfig().maxRetries()) {
                    logger.logWarning("Failed to invoke API after trying $attempt times.").also { throw warn }
                }
            }
        }
    }

    /**
     * Keeps a bundle only when ChoiceFlags is enabled and bundle isn't null. Type 1 goes under "1"
     * and any other type under "2", so a later bundle for the same key replaces the earlier one.
     */
    fun storeBundle(i: Int, bundle: Bundle?) {
        if (ChoiceFlags.isEnabled() && bundle != null) {
            with(pendingBundles) {
                if (i == 1) {
                    this["1"] = bundle
                } else {
                    this["2"] = bundle
                }
            }
        }
    }

    /**
     * Clears per-flow state only; browserResult, searchEngineResult and appChoicesByType keep
     * their values.
     */
    fun reset() {
        returningPendingIntent = null
        entryPoint = 0
        pendingBundles.clear()
    }

    /**
     * True whenever storeBundle has kept at least one bundle since the last reset.
     */
    fun hasErrorBundles(): Boolean {
        return pendingBundles.isNotEmpty()
    }

    fun updateEligibility(context: Context, i: Int) {
        // Starts a completion-status update with a notification timestamp of 0.
        updateCompletionStatus(context, i, 0L)
    }

    fun logError(context: Context, i: Int, i1: Int, e: Exception) {
        // An InitException logs eligibility false with blocked and error reasons 1. Any other
        // exception logs eligibility true with blocked reason 3 and error reason 13.
        val isInitException = e is InitException
        logCompletion(context, eligibility = !isInitException, entryPoint = i, resultCode = i1, blockedReasonCode = if (isInitException) 1 else 3, errorReason = if (isInitException) 1 else 13)
    }

    fun logPageType(
        context: Context,
        eligibility: Boolean = true,
        pageType: Int = 1,
        resultCode: Int = 1,
        reasons: List<IneligibilityReason> = listOf(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN)
    ) {
        val completionState = PreloadChoiceHelper.getDefaultAppStatus(context)
        // The completion state is printed two below its raw value and pageType one below, and a
        // result code of 0 prints as null instead of being described.
        logger.logInfo("logPageType: $eligibility, ${Integer.toString(completionState - 2)}, ${Integer.toString(pageType - 1)}, ${if (resultCode != 0) Injection.describeError(resultCode) else "null"}, $reasons")
        // The eligibility logger may be absent, but the metrics logger always receives the call.
        getEligibilityLogger(context)?.logPageType(eligibility, pageType, resultCode, reasons)
        getMetricsLogger(context).logServiceConfig(eligibility, pageType, resultCode, reasons)
    }

    fun logCompletion(
        context: Context,
        eligibility: Boolean = true,
        entryPoint: Int,
        resultCode: Int = 1,
        blockedReasonCode: Int = 1,
        errorReason: Int = 1
    ) {
        // The event is set only when an eligibility logger exists and LoggingFlags is on; for
        // example, entryPoint 3 is stored as 2.
        getEligibilityLogger(context)?.let { eligibilityLogger ->
            if (LoggingFlags.isEnabled()) {
                // Enum fields are stored by their proto number, one below the value passed in.
                val completionEvent = completionEvent {
                    eligible = eligibility
                    entryPointValue = entryPoint - 1
                    resultCodeValue = resultCode - 1
                    blockedReasonValue = blockedReasonCode - 1
                    errorReasonValue = errorReason - 1
                }
                eligibilityLogger.logBuilder.setCompletionEvent(completionEvent)
            }
        }
        // The metrics logger gets the raw values, not decremented, whatever LoggingFlags says.
        getMetricsLogger(context).logConnectionFlags(eligibility, entryPoint, resultCode, blockedReasonCode, errorReason)
    }

    fun updateCompletionStatus(context: Context, i: Int, j: Long) {
        logger.logInfo("Updates completion status, eligibility: $i, notificationTimestamp: $j")
        // The returned future is dropped, so callers can't wait on this update.
        launchFuture(scope, UpdateCompletionStatusCoroutine(this, context, i, j, null))
    }

    private fun getMetricsLogger(context: Context): ChoiceDelegate = context.applicationContext.getObjectFromProvider(NotificationHelperProvider::class.java).getNotificationHelper()

    private fun getEligibilityLogger(context: Context): EligibilityLogger? = context.applicationContext.getObjectFromProvider(SettingsProvider::class.java).getSettingsProvider()

    companion object {
        @JvmField var INSTANCE: AppChoicesManager? = null
        @JvmField val appChoiceFactory = OnboardingHelper(0)
        // Bundles per app type shared by all instances. applyPrecalculatedChoices writes them and
        // getAppChoices removes them per type.
        @JvmField val appChoicesByType = LinkedHashMap<Int, Bundle>()
        private val timeUnit = TimeUnit.SECONDS

        fun setDefaultBrowser(context: Context, s: String, i: Int) {
            // Acts only for app type 2. With WRITE_SECURE_SETTINGS the package name goes to the
            // secure setting; otherwise it is kept in the app's own preferences under the same
            // key.
            if (i == 2) {
                // 0 means the permission is granted.
                if (context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == 0) {
                    val contentResolver = context.contentResolver
                    SetupLog.logger.logInfo("Sets selected browser: ".plus(s))
                    Settings.Secure.putString(contentResolver, "selected_browser", s)
                } else {
                    SearchSelectorPrefs.getPrefs(context).edit().putString("selected_browser", s).apply()
                }
            }
        }

        /**
         * The form Java callers use for logPageType's default arguments: a set bit of mask takes
         * that argument's default (2 eligibility, 4 pageType, 8 resultCode, 16 reasons); an
         * eligibility not defaulted is false.
         */
        @JvmStatic
        fun logPageType(manager: AppChoicesManager, context: Context, pageType: Int, resultCode: Int, reasons: List<IneligibilityReason>?, mask: Int) {
            // A null reasons list also falls back to the default list, even with bit 16 clear.
            manager.logPageType(
                context,
                eligibility = mask and 2 != 0,
                pageType = if (mask and 4 != 0) 1 else pageType,
                resultCode = if (mask and 8 != 0) 1 else resultCode,
                reasons = if (mask and 16 != 0 || reasons == null) listOf(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN) else reasons
            )
        }

        /**
         * The form Java callers use for logCompletion's default arguments: a set bit of mask takes that
         * argument's default (2 eligibility, 8 resultCode, 16 blockedReasonCode, 32 errorReason); an
         * eligibility not defaulted is false.
         */
        @JvmStatic
        fun logEvent(manager: AppChoicesManager, context: Context, entryPoint: Int, resultCode: Int, blockedReasonCode: Int, errorReason: Int, mask: Int) {
            // entryPoint has no mask bit and is always passed through unchanged.
            manager.logCompletion(
                context,
                eligibility = mask and 2 != 0,
                entryPoint = entryPoint,
                resultCode = if (mask and 8 != 0) 1 else resultCode,
                blockedReasonCode = if (mask and 16 != 0) 1 else blockedReasonCode,
                errorReason = if (mask and 32 != 0) 1 else errorReason
            )
        }

        // Statuses 0 and 1 map to themselves without reading setup state. For type 1, status 3
        // gives 1; other statuses give 3 when the default-app state is 1 or 3, and 2 otherwise.
        // For any other type, status 2 gives 1; other statuses give 3 when the state is 1 or 4,
        // and 2 otherwise. For example, type 2 with status 3 gives 3 when the state is 4 and 2
        // when the state is 3.
        @JvmStatic
        fun computeCompletionState(context: Context, appType: Int, status: Int): Int {
            if (status == 0) {
                return 0
            }
            if (status == 1) {
                return 1
            }
            val defaultAppState = PreloadChoiceHelper.getSetupCompletionState(context, 3, false)
            if (appType != 1) {
                if (status == 2) {
                    return 1
                }
                return if (defaultAppState != 1 && defaultAppState != 4) 2 else 3
            }
            if (status == 3) {
                return 1
            }
            return if (defaultAppState != 1 && defaultAppState != 3) 2 else 3
        }
    }
}

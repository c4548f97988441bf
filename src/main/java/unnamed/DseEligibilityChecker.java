/*
 * Runs default-app-choice eligibility checks and queries the choice client for browser and search
 * engine choices. When enabled, checkEligibility first enqueues a background worker and logs an
 * event with a new session id. It then always starts an in-process check, which
 * EligibilityCallback and EligibilityRetryTask repeat on the given executor until they complete
 * one shared SettableFuture. queryAppChoices picks which queries to run from the stored page type
 * and hands their combined results to AppChoiceQueryTask. Each client call is bounded by a timeout
 * taken from feature flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import kotlin.coroutines.Continuation;

import com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DseEligibilityChecker {
    public static final Logger2 logger = new Logger2(DseEligibilityChecker.class);
    /**
     * Receives the eligibility-state and connection logs written by EligibilityCallback and
     * AppChoiceQueryTask.
     */
    public final ChoiceDelegate settings;
    public final EligibilityLogger workScheduler;
    private final EventReporter repository;

    public DseEligibilityChecker(ChoiceDelegate choiceDelegate, EligibilityLogger eligibilityLogger, EventReporter eventReporter) {
        this.settings = choiceDelegate;
        this.workScheduler = eligibilityLogger;
        this.repository = eventReporter;
    }

    /**
     * Maps the stored page type to a status code: 0 gives 6, 1 gives 5, 2, 3 and 4 give 4, and any
     * other value gives 1. Example: page type 3 returns 4.
     */
    public static int computeStatusCode(Context context) {
        int dsePageType = SearchSelectorPrefs.getDsePageType(context);
        if (dsePageType == 0) {
            return 6;
        }
        if (dsePageType != 1) {
            if (dsePageType != 2 && dsePageType != 3 && dsePageType != 4) {
                return 1;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Wraps the future with a deadline of appChoiceTimeoutSeconds, in seconds, read from the flags
     * on every call.
     */
    private static ListenableFuture withTimeout(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService) {
        return WizardUtils.withTimeout(listenableFuture, FeatureFlags.INSTANCE.flags().appChoiceTimeoutSeconds(), TimeUnit.SECONDS, scheduledExecutorService);
    }

    /**
     * Page type 3 or 4 adds the browser query, and 2 or 4 adds the search engine query, each only
     * if that choice is not already complete. So page type 4 can add both. With neither, the task
     * gets an empty list and returns false.
     */
    public final ListenableFuture queryAppChoices(Context context, ScheduledExecutorService scheduledExecutorService, boolean completionFlag) {
        ArrayList arrayList = new ArrayList();
        AppChoicesManager choiceClient = AppChoicesManager.appChoiceFactory.getSingleton();
        Intent intent = PreloadChoiceHelper.BROWSER_INTENT;
        // Calling getClass() throws NullPointerException for a null context before the preferences
        // are read.
        context.getClass();
        int dsePageType = SearchSelectorPrefs.getDsePageType(context);
        if ((dsePageType == 4 || dsePageType == 3) && !PreloadChoiceHelper.isBrowserComplete(context, 4, completionFlag)) {
            logger.logVerbose("Adds browser query into future list");
            arrayList.add(new ObjectPair(2, withTimeout(choiceClient.getAppChoices(context.getApplicationContext(), 2), scheduledExecutorService)));
        }
        context.getClass();
        int dsePageType2 = SearchSelectorPrefs.getDsePageType(context);
        if ((dsePageType2 == 4 || dsePageType2 == 2) && !PreloadChoiceHelper.isSearchEngineComplete(context, 4, completionFlag)) {
            logger.logVerbose("Adds search engine query into future list");
            arrayList.add(new ObjectPair(1, withTimeout(choiceClient.getAppChoices(context.getApplicationContext(), 1), scheduledExecutorService)));
        }
        // Type 0 of FunctionDispatcher takes the future out of each pair so the futures can be
        // combined. The task still receives the full pairs so it knows each query's type.
        return WizardUtils.combineFutures((Iterable) arrayList.stream().map(new FunctionDispatcher(0)).collect(ListCollectors.TO_IMMUTABLE_LIST)).call(new AppChoiceQueryTask(this, arrayList, context, choiceClient), scheduledExecutorService);
    }

    /**
     * Runs one attempt: suspend task 7 on the choice client runs as a future on a dispatcher over
     * the executor, under the flag timeout. EligibilityCallback then either completes
     * settableFuture or schedules attempt + 1 through EligibilityRetryTask, and the same
     * settableFuture passes through every attempt.
     */
    public final void checkEligibilityWithRetries(Context context, ScheduledExecutorService scheduledExecutorService, int attempt, int maxAttempts, SettableFuture settableFuture, long delayMillis) {
        Logger2 dseWriter = logger;
        dseWriter.logInfo(StringHelper.concatInt(attempt, "checkEligibilityWithRetriesRecursive: "));
        AppChoicesManager choiceClient = AppChoicesManager.appChoiceFactory.getSingleton();
        WizardUtils.addCallback(withTimeout(FutureBuilders.future(Coroutines.scope(new ExecutorDispatcher(scheduledExecutorService)), new SuspendTaskContinuation(choiceClient, context.getApplicationContext(), (Continuation) null, 7)), scheduledExecutorService), new EligibilityCallback(this, context, settableFuture, attempt, maxAttempts, scheduledExecutorService, delayMillis), scheduledExecutorService);
    }

    /**
     * The worker branch does not replace the in-process check below; both run when
     * isNewArchEnabled is true. The returned future reflects only the in-process check.
     */
    public final ListenableFuture checkEligibility(Context context, ScheduledExecutorService scheduledExecutorService, int maxRetries, long delayMillis, int trigger) {
        WorkerFlags workerFlags = WorkerFlags.INSTANCE;
        if (workerFlags.flags().isNewArchEnabled()) {
            logger.logDebug("NewArch: Enqueue ChoicesEligibilityWorker to fetch eligibility in background.");
            EventReporter eventReporter = this.repository;
            Logger2 dseWriter = EventReporter.LOG;
            // Trigger 2 is labelled NOTIFICATION, 3 PRECALCULATION, and any other value
            // ACTIVITY_START.
            dseWriter.logDebug("NewArch: CheckEligibilityUseCase is triggered by ".concat(trigger != 2 ? trigger != 3 ? "ACTIVITY_START" : "PRECALCULATION" : "NOTIFICATION"));
            // One session id goes into both the worker input and the logged event, tying the two
            // together.
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            ChangeIdPair[] pairs = new ChangeIdPair[1];
            pairs[0] = new ChangeIdPair("session_id", uuid);
            LinkedHashMap map = new LinkedHashMap<>();
            for (int index = 0; index <= 0; index++) {
                ChangeIdPair pair = pairs[index];
                DataMaps.putValue((String) pair.first, pair.second, map);
            }
            WorkData inputData = DataMaps.toData(map);
            WorkRequestBuilder requestBuilder = new WorkRequestBuilder(ChoicesEligibilityWorker.class);
            requestBuilder.workSpec.input = inputData;
            long backoffDelay = workerFlags.flags().backoffDelaySeconds();
            TimeUnit unit = TimeUnit.SECONDS;
            requestBuilder.backoffCriteriaSet = true;
            WorkSpecification workSpec = requestBuilder.workSpec;
            // The backoff delay is clamped to between 10 s and 5 h, with a warning when it falls
            // outside. Example: backoffDelaySeconds 5 gives 5000 ms, logs the minimum warning and
            // is stored as 10000 ms.
            workSpec.backoffPolicy = 1;
            long toMillis = unit.toMillis(backoffDelay);
            if (toMillis > 18000000L) {
                WorkLogger.get();
                Log.w(WorkSpecification.TAG, "Backoff delay duration exceeds maximum value");
            }
            if (toMillis < 10000L) {
                WorkLogger.get();
                Log.w(WorkSpecification.TAG, "Backoff delay duration less than minimum value");
            }
            workSpec.backoffDelayDuration = Bounds.coerceIn(toMillis, 10000L, 18000000L);
            WorkSpecification workRequest = requestBuilder.build();
            WorkManagerHandle workManager = WorkManagerAccess.getInstance(eventReporter.context);
            List requests = ListFactory.listOf(workRequest);
            new UniqueWorkChain(workManager, "ChoicesEligibilityWorker", 1, requests).enqueue();
            MessageBuilder settingBuilder = LocaleSetting.DEFAULT_INSTANCE.createBuilder();
            settingBuilder.getClass();
            // Each field set first copies the instance when it is not mutable. It also ORs its own
            // bit (1, 2 or 4) into bitField to mark that field as set.
            if (!settingBuilder.instance.isMutable()) {
                settingBuilder.copyOnWrite();
            }
            LiteMessage message = settingBuilder.instance;
            LocaleSetting localeSetting = (LocaleSetting) message;
            localeSetting.bitField |= 1;
            localeSetting.sessionId = uuid;
            if (!message.isMutable()) {
                settingBuilder.copyOnWrite();
            }
            LiteMessage message2 = settingBuilder.instance;
            LocaleSetting localeSetting2 = (LocaleSetting) message2;
            localeSetting2.bitField |= 2;
            localeSetting2.workerName = "ChoicesEligibilityWorker";
            if (!message2.isMutable()) {
                settingBuilder.copyOnWrite();
            }
            LocaleSetting localeSetting3 = (LocaleSetting) settingBuilder.instance;
            // The trigger is stored one lower than passed, so trigger 2 is stored as 1.
            localeSetting3.trigger = trigger - 1;
            localeSetting3.bitField |= 4;
            LiteMessage built = settingBuilder.build();
            built.getClass();
            eventReporter.listener.logEventOne((LocaleSetting) built);
            dseWriter.logDebug("NewArch: ChoicesEligibilityWorker scheduled successfully with sessionId: ".concat(uuid));
        }
        SettableFuture settableFuture = new SettableFuture();
        checkEligibilityWithRetries(context, scheduledExecutorService, 0, maxRetries, settableFuture, delayMillis);
        return settableFuture;
    }
}

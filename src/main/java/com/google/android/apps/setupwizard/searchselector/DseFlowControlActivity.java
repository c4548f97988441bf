/*
 * Drives the search engine and browser choice flow: it picks the sub-screen to show, reads each
 * screen's result, and leaves the flow either by starting the next setup step or by finishing.
 * onCreate takes one of two paths depending on the browser selector flag. One path uses
 * precalculated choices or a background eligibility/choice query. The other binds footer buttons
 * and posts delayed checks to the main thread. Every sub-screen is started through
 * startSubActivity with a request code that onActivityResult switches on. The launchedNext flag is
 * saved across recreation and blocks a second launch until a result arrives.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Log;
import android.util.Patterns;

import com.google.android.apps.setupwizard.searchselector.notification.NotificationHelperService;
import com.google.android.apps.setupwizard.searchselector.play.AppChoice;
import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;
import com.google.android.setupdesign.GlifLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CustomTabsCallback;
import unnamed.ActivityController;
import unnamed.SuspendTaskContinuation;
import unnamed.BundleExtensions;
import unnamed.ResultCodec;
import unnamed.InstallCompletionCallback;
import unnamed.PrimaryButtonListener;
import unnamed.SecondaryButtonListener;
import unnamed.TertiaryButtonListener;
import unnamed.ChoiceQueryCallback;
import unnamed.SearchProviderRepository;
import unnamed.AbstractControllerActivity;
import unnamed.AppChoicesManager;
import unnamed.ChoicesClient;
import unnamed.SearchSelectorFlags;
import unnamed.QueryResult;
import unnamed.ManagedDeviceChecker;
import unnamed.DseEligibilityChecker;
import unnamed.ChoiceScreenSupport;
import unnamed.PreloadChoiceHelper;
import unnamed.SearchSelectorHolder;
import unnamed.SearchEngineSettings;
import unnamed.SetupSessionUtils;
import unnamed.MultiProcessPrefs;
import unnamed.StringPairCollector;
import unnamed.SearchSelectorPrefs;
import unnamed.NetworkChecker;
import unnamed.Logger2;
import unnamed.ChoiceDelegate;
import unnamed.DseFlowControlNode;
import unnamed.Preconditions;
import unnamed.WizardUtils;
import unnamed.LoggableLayout;
import unnamed.TransitionConfigHelper;
import unnamed.DefaultFooterConfig;
import unnamed.FooterButtonFactory;
import unnamed.ButtonClickListener;
import unnamed.ListFactory;
import unnamed.MetricBuilders;
import unnamed.ChoiceScreenLog;
import unnamed.ChoiceScreenEvent;
import unnamed.ListenableFuture;
import unnamed.BackgroundExecutor2;
import unnamed.DefaultInstanceProvider;
import unnamed.ExtendedRecord;
import unnamed.IneligibilityReason;
import unnamed.VersionUtils;
import unnamed.FeatureFlags;
import unnamed.VisualElementFlags;
import unnamed.LoggingFlags;
import unnamed.NewArchFlags;
import unnamed.CoroutineLauncher;
import unnamed.Checks;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DelayHelper;
import unnamed.ExecutorDispatcher;
import unnamed.EligibilityLogger;
import unnamed.CallbackBinder;
import unnamed.CallbackNotifyTask;
import unnamed.CallbackEventTask;

/**
 * This is the activity that controls the Search Selector default flow.
 */
public class DseFlowControlActivity extends AbstractControllerActivity {

    public static final Logger2 LOG = new Logger2(DseFlowControlActivity.class);
    /**
     * Each footer listener is given this activity; they are bound to the primary, secondary and
     * tertiary footer buttons only on the onCreate path taken when the browser selector flag is
     * off.
     */
    public final ButtonClickListener primaryButtonListener = new PrimaryButtonListener(this);
    public final ButtonClickListener secondaryButtonListener = new SecondaryButtonListener(this);
    public final ButtonClickListener tertiaryButtonListener = new TertiaryButtonListener(this);
    /**
     * Created only on the onCreate path where the browser selector flag is off, so it stays null
     * on the browser selector path.
     */
    public CallbackBinder buttonBinder;
    /**
     * postPendingCheck posts its main-thread check only while this is null; restartChoiceCheck
     * clears it first so the check is posted again.
     */
    public ListenableFuture eligibilityFuture;
    /**
     * scheduleDelayedCheck posts its delayed check only while this is null.
     */
    public ListenableFuture precalcFuture;
    /**
     * Cleared and then tested in the provider-chosen branch of onActivityResult, just before
     * posting the notify task.
     */
    public ListenableFuture searchProviderFuture;
    /**
     * Holds the log builder whose entry point field onCreate fills in when visual element logging
     * is enabled.
     */
    public EligibilityLogger loggingHelper;
    /**
     * Receives the semantic id and the choice screen event in onCreate, and the service config
     * event when precalculated data is missing.
     */
    public ChoiceDelegate eventLogger;
    public SearchSelectorHolder dataStore;
    /**
     * Supplies the futures for the app choice query and the eligibility check; their callbacks run
     * on executor.
     */
    public DseEligibilityChecker choiceFetcher;
    /**
     * Used by applyAppChoices only when the new architecture flag is on.
     */
    public ChoicesClient appSelectionManager;
    /**
     * Single-thread scheduler created in onCreate and shut down in onDestroy; it runs the 20
     * second timeouts, the future callbacks and the install completion callback, one task at a
     * time and off the main thread.
     */
    public ScheduledExecutorService executor;
    public long launchTimeMillis = 0;
    /**
     * True from the moment a sub activity or the next setup step is started until onActivityResult
     * runs; while it is set, startSubActivity and leaveSearchSelector return without doing
     * anything, so nothing is launched twice.
     */
    private boolean launchedNext = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transition is set before the superclass creates the activity: the enter animation
        // comes from getStatusStyle and the exit animation is a fixed resource.
        overridePendingTransition(getStatusStyle(), 2130772017);
        super.onCreate(savedInstanceState);
        // Restoring the guard means a recreated activity whose sub activity is still open waits
        // for that result instead of launching again.
        if (savedInstanceState != null) {
            launchedNext = savedInstanceState.getBoolean("launchedNext", false);
        }
        // Records in the multi-process prefs how the selector was launched; because of the
        // else-if, an intent that counts as first run is never also recorded as deferred.
        if (WizardUtils.isFirstRun(getIntent())) {
            MultiProcessPrefs.getMigratedPrefs(this).edit()
                    .putBoolean("was_search_selector_launched_by_initial", true).apply();
        } else if (WizardUtils.isDeferredSetup(getIntent())) {
            MultiProcessPrefs.getMigratedPrefs(this).edit()
                    .putBoolean("was_search_selector_launched_by_deferred", true).apply();
        }
        // At debug level every stored pref entry is collected into pairs and logged as one joined
        // string.
        if (Logger2.isDebugEnabled()) {
            ArrayList entries = new ArrayList<>(32);
            MultiProcessPrefs.getMigratedPrefs(this).getAll().forEach(new StringPairCollector(entries, 1));
            LOG.logDebug("recordActionStartForGtsTest: ".concat(CustomTabsCallback.joinToString(entries)));
        }
        if (Logger2.isVerboseEnabled() || LoggingFlags.INSTANCE.get().verboseLoggingEnabled()) {
            LOG.logVerbose("onCreate, launchedNext=" + launchedNext);
        }
        // The executor is created before any early return, so onDestroy can always shut it down.
        executor = Executors.newSingleThreadScheduledExecutor();
        // This branch always returns, so the button binding below belongs only to the flow used
        // when the browser selector flag is off.
        if (SearchSelectorFlags.enableBrowserSelector.get()) {
            LOG.logInfo("BrowserSelector flag is enabled.");
            // If sub activity is started, do not process anymore.
            if (!canStartActivity()) {
                LOG.logInfo("Sub activity is launched.");
                return;
            }
            // Check for managed device
            if (FeatureFlags.INSTANCE.get().skipManagedDevices() && ManagedDeviceChecker.isManaged(this)) {
                LOG.logInfo("Skip Search Selector: managed device");
                leaveSearchSelector(RESULT_OK);
                return;
            }
            // The shared AppChoicesManager is reset on every launch. Only an intent with the
            // LAUNCH_CHOICE_SCREEN action then fills in the pending intent to return to and the
            // blocking entry point, which defaults to 0.
            if (FeatureFlags.isFirstPartyReturnEnabled()) {
                AppChoicesManager helper = AppChoicesManager.appChoiceFactory.getSingleton();
                helper.reset();
                Intent intent = getIntent();
                if (intent != null && intent.getAction() != null
                    && intent.getAction().equals(
                    "com.google.android.apps.setupwizard.searchselector.LAUNCH_CHOICE_SCREEN")) {
                    helper.returningPendingIntent =
                        intent.getParcelableExtra("returning_first_party_pending_intent");
                    int blockingEntrypoint = intent.getIntExtra("blocking_entrypoint", 0);
                    LOG.logDebug(
                        CustomTabsCallback.concatInt(blockingEntrypoint, "Launched by LAUNCH_CHOICE_SCREEN action, entryPoint: "));
                    helper.entryPoint = blockingEntrypoint;
                } else {
                    LOG.logDebug("Does not launch by LAUNCH_CHOICE_SCREEN action.");
                }
            }
            int entryPoint = AppChoicesManager.appChoiceFactory.getSingleton().entryPoint;
            // Entry points 1 to 4 come from LAUNCH_CHOICE_SCREEN launches. When none of them
            // applies and the launch is neither initial nor deferred setup, a flag event is
            // logged.
            if (entryPoint != 1
                && entryPoint != 2
                && entryPoint != 3
                && entryPoint != 4
                && !WizardUtils.isFirstRun(getIntent())
                && !WizardUtils.isDeferredSetup(getIntent())) {
                eventLogger.logFlagEvent(false, true);
            }
            // When no eligibility check is needed and PreloadChoiceHelper reports the selection as
            // not complete, the flow is left at once with RESULT_OK.
            if (!isEligibilityCheckNeeded() && !PreloadChoiceHelper.isDseSelectionComplete(this)) {
                leaveSearchSelector(RESULT_OK);
                return;
            }

            EligibilityLogger helper = loggingHelper;
            // computeEntryPoint maps the launch source to a log value; for example, entry point 2
            // gives 6, which is stored as 5 because the log field is written as entry minus one.
            int entry = computeEntryPoint();
            if (VisualElementFlags.isEnabled()) {
                DefaultInstanceProvider builder = (DefaultInstanceProvider)
                        helper.logBuilder;
                // A builder whose message is not mutable is copied before it is written. Setting
                // bit 2 of bitField0 marks the entry point field as set.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ExtendedRecord log = (ExtendedRecord)
                        builder.instance;
                log.entryPoint = entry - 1;
                log.bitField0 |= 2;
            }
            ChoiceDelegate helper2 = eventLogger;

            // Nesting runs inward to outward: an ExtendedRecord carrying the semantic id is placed
            // in a ChoiceScreenEvent, which is placed in a ChoiceScreenLog and logged under a
            // fixed event number.
            helper2.semanticId = computeEntryPoint();
            DefaultInstanceProvider choiceset =
                    ChoiceScreenLog.DEFAULT_INSTANCE.createBuilder();
            DefaultInstanceProvider newEvent =
                    ChoiceScreenEvent.DEFAULT_INSTANCE.createBuilder();
            DefaultInstanceProvider node =
                    ExtendedRecord.DEFAULT_INSTANCE.createBuilder();

            MetricBuilders.setSemanticId(helper2.semanticId,
                            node);

            MetricBuilders.setExtendedRecord(
                            MetricBuilders.buildExtendedRecord(node), newEvent);

            MetricBuilders.setMetricWrapper(
                            MetricBuilders.buildMetricWrapper(newEvent), choiceset);
            helper2.logEvent(208803,
                    MetricBuilders.buildMetricEvent(choiceset));

            // false tells processPrecalculatedData that this is a fresh start, so it may still
            // begin the eligibility check.
            processPrecalculatedData(/* receivedActivityResult= */false);
            return;
        }

        ActivityController controller = this.controller;
        // The footer button factory is wrapped with Preconditions.memoize before it is passed to
        // the binder.
        buttonBinder =
            new CallbackBinder(
                controller,
                new FooterButtonFactory(this, 0),
                Preconditions.memoize(new FooterButtonFactory(this, 2)),
                DefaultFooterConfig.INSTANCE);

        buttonBinder.bindButton(
            R.id.sud_layout_primary_button, primaryButtonListener);
        buttonBinder.bindButton(
            R.id.sud_layout_secondary_button, secondaryButtonListener);
        buttonBinder.bindButton(
            R.id.sud_layout_tertiary_button, tertiaryButtonListener);
        setupLayout();

        // Devices where the default search engine choice is not supported leave at once with
        // RESULT_OK.
        if (!ChoiceScreenSupport.isDseSupported(this)) {
            leaveSearchSelector(RESULT_OK);
            return;
        }

        // If a search provider is already chosen, show the selected page or leave with RESULT_OK.
        if (SearchEngineSettings.hasSelectedSearchEngine(this)) {
            if (shouldShowDseSelectedActivity()) {
                startSubActivity(2);
            } else {
                LOG.logInfo("Skip Search Selector: search provider selected");
                leaveSearchSelector(RESULT_OK);
            }
        } else if (NetworkChecker.isConnected(this)) {
            // If has network, post the check after a 500ms delay.
            scheduleDelayedCheck();
        } else {
            // Request code 3 opens ErrorActivity; its result is handled in the requestCode == 3
            // branch of onActivityResult.
            startSubActivity(3);
        }
    }

    @Override
    protected final void initializeLayout() { }

    @Override
    protected void onDestroy() {
        if (Logger2.isVerboseEnabled()) {
            LOG.logVerbose("onDestroy");
        }
        // shutdown lets tasks already queued finish but refuses new ones.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result means the launched activity has returned, so the guard is cleared before new
        // launches are decided.
        launchedNext = false;
        LOG.logInfo(
                CustomTabsCallback.concatInts(resultCode, requestCode, "onActivityResult requestCode:", " resultCode:"));
        // Request 10000 is the next setup step started by leaveSearchSelector. Only
        // RESULT_CANCELED, meaning the user came back, is handled. Any other code is logged and
        // leaves with result 2.
        if (requestCode == 10000) {
            LOG.logInfo(CustomTabsCallback.concatInt(resultCode, "onSuwNextActionResult: "));
            if (resultCode == RESULT_CANCELED) {
                if (SearchSelectorFlags.enableBrowserSelector.get()) {
                    // On the browser selector path, going back into a flow whose selection is not
                    // complete just cancels.
                    if (!PreloadChoiceHelper.isDseSelectionComplete(this)) {
                        finishWithResult(RESULT_CANCELED);
                        return;
                    }
                    // Page type 3 needs browser phase 1, type 2 needs search engine phase 1, and
                    // type 4 needs either of them to be 1. If the needed phase is missing, the
                    // activity finishes cancelled. Other page types skip the check.
                    int phase = SearchSelectorPrefs.getDsePageType(this);
                    switch (phase) {
                        case 3:
                            if (!isBrowserPhaseComplete()) {
                                LOG.logVerbose(
                                        "Finishes SearchSelector because browser phase is completed.");
                                finishWithResult(RESULT_CANCELED);
                                return;
                            }
                            break;
                        case 2:
                            if (!isSearchEnginePhaseComplete()) {
                                LOG.logVerbose(
                                        "Finishes SearchSelector because search engine phase is completed.");
                                finishWithResult(RESULT_CANCELED);
                                return;
                            }
                            break;
                        case 4:
                            if (!isBrowserPhaseComplete() && !isSearchEnginePhaseComplete()) {
                                LOG.logVerbose(
                                        "Finishes SearchSelector because browser and search engine phase is completed.");
                                finishWithResult(RESULT_CANCELED);
                                return;
                            }
                            break;
                        default:
                        break;
                    }

                    // true stops processPrecalculatedData from starting a new eligibility check;
                    // without precalculated data it fetches the choices again.
                    processPrecalculatedData(true);
                    return;
                }

                // The flow without the browser selector repeats the onCreate checks, with two
                // differences: it cancels where onCreate left with RESULT_OK, and with a network
                // it posts the check at once rather than after 500 ms.
                if (!ChoiceScreenSupport.isDseSupported(this)) {
                    finishWithResult(RESULT_CANCELED);
                    return;
                }

                // If a search provider is already chosen, show the selected page or finish.
                if (SearchEngineSettings.hasSelectedSearchEngine(this)) {
                    if (shouldShowDseSelectedActivity()) {
                        startSubActivity(2);
                    } else {
                        finishWithResult(RESULT_CANCELED);
                    }
                } else if (NetworkChecker.isConnected(this)) {
                    restartChoiceCheck();
                } else {
                    startSubActivity(3);
                }
            } else {
                LOG.logWtf(CustomTabsCallback.concatInt(resultCode, "onSuwNextActionResult: unknown Result code= "));
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 3) {
            // Result 1 from the no-network screen means the user skipped, and the flow leaves with
            // result 3; RESULT_OK means retry.
            if (resultCode == 1) {
                LOG.logInfo("Skip Search Selector: no network");
                leaveSearchSelector(3);
            } else if (resultCode == RESULT_OK) {
                if (SearchSelectorFlags.enableBrowserSelector.get()) {
                    // A retry on the browser selector path runs the eligibility check when one is
                    // needed, otherwise the choice query directly.
                    if (isEligibilityCheckNeeded()) {
                        startEligibilityCheck();
                    } else {
                        runChoiceQuery();
                    }
                } else {
                    // Both the delayed check (task 17) and the immediate check (task 16) are
                    // posted; each is gated on its own future field.
                    scheduleDelayedCheck();
                    restartChoiceCheck();
                }
            } else if (resultCode == RESULT_CANCELED) {
                finishWithResult(RESULT_CANCELED);
            } else {
                LOG.logWtf(CustomTabsCallback.concatInt(resultCode, "onNoNetworkActivityResult: unknown Result code= "));
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 1) {
            LOG.logInfo(
                    CustomTabsCallback.concatInt(resultCode, "onChooseSearchProviderActivityResult: "));
            if (resultCode == RESULT_OK) {
                if (SearchSelectorFlags.enableBrowserSelector.get()) {
                    // The chosen apps are installed and the phases stored. Only inside setup does
                    // the flow move on here; outside setup leaveSearchSelector is not called in
                    // this branch.
                    applyAppChoices();
                    if(!isOutsideSuw()) {
                        leaveSearchSelector(RESULT_OK);
                    }
                } else {
                    SearchProviderChoice providerChoice =
                            SearchProviderRepository.getInstance(this).getSelectedChoice();
                    if (providerChoice != null) {
                        // Because the field is cleared just before the test, the notify task
                        // carrying the chosen package_name is always posted.
                        searchProviderFuture = null;
                        Bundle bundle = new Bundle();
                        bundle.putString("package_name", providerChoice.getPackageName());

                        if (searchProviderFuture == null) {
                            new Handler(Looper.getMainLooper())
                                    .post(new CallbackNotifyTask((Object) this, (Object) bundle, 17, (short[]) null));
                        }
                        // Embedded activities get no transition animation; API 34 and up use
                        // overrideActivityTransition, earlier levels use
                        // overridePendingTransition.
                        if (TransitionConfigHelper.isEmbeddingEnabled(this)
                                && TransitionConfigHelper.isEmbeddedActivity(this)) {
                            if (Build.VERSION.SDK_INT >= 34) {
                                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0);
                            } else {
                                overridePendingTransition(0, 0);
                            }
                        } else {
                            // The theme controls the transition unless the partner config turns it off.
                            if (Preconditions.supportsThemeControlledTransition()) {
                                // The theme transition config is cached in a static bundle and
                                // fetched from the content provider only while it is null or
                                // empty. A failed call is logged and leaves the cache unset.
                                Bundle config = TransitionConfigHelper.themeTransitionBundle;
                                if (config == null || config.isEmpty()) {
                                    try {
                                        TransitionConfigHelper.themeTransitionBundle = getContentResolver()
                                                .call(TransitionConfigHelper.getConfigUri(),
                                                        "applyGlifThemeControlledTransition", null, null);
                                    } catch (IllegalArgumentException | SecurityException e) {
                                        Log.w(TransitionConfigHelper.TAG,
                                                "applyGlifThemeControlledTransition unknown; return applyGlifThemeControlledTransition as default value");
                                    }
                                }
                                Bundle loadedConfig = TransitionConfigHelper.themeTransitionBundle;
                                // A missing or empty config, or a flag that is true or absent,
                                // returns with no override, so only an explicit false reaches the
                                // custom animation below.
                                if (loadedConfig == null || loadedConfig.isEmpty()
                                        || TransitionConfigHelper.themeTransitionBundle
                                                .getBoolean("applyGlifThemeControlledTransition", true)) {
                                    return;
                                }
                            }
                            overridePendingTransition(2130772025, 2130772026);
                        }
                            return;
                    } else {
                        // RESULT_OK without a stored choice leaves the flow with result 2.
                        LOG.logWtf("onChooseSearchProviderActivityResult: RESULT_OK with null provider choice");
                        leaveSearchSelector(2);
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (SearchSelectorFlags.enableBrowserSelector.get()) {
                    // Going back from the search engine page returns to the browser page if the
                    // browser choice is not complete, otherwise to education.
                    if (!PreloadChoiceHelper.isBrowserComplete(this, 2,
                        WizardUtils.isSetupFlow(getIntent()))) {
                        startSubActivity(5);
                    } else {
                        startSubActivity(4);
                    }
                } else {
                    finishWithResult(RESULT_CANCELED);
                }
            } else {
                LOG.logWtf(CustomTabsCallback.concatInt(resultCode, "onChooseSearchProviderActivityResult: unknown Result code= "));
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 2) {
            // Request 2 is DseSelectedActivity.
            if (resultCode == RESULT_OK) {
                LOG.logInfo("Skip Search Selector: selection done, leave from selected page.");
                leaveSearchSelector(RESULT_OK);
            } else if (resultCode == RESULT_CANCELED) {
                finishWithResult(RESULT_CANCELED);
            } else {
                LOG.logWtf(CustomTabsCallback.concatInt(resultCode, "onSelectedActivityResult: unknown Result code= "));
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 4) {
            // Request 4 is the education screen. On OK the browser page comes first, then the
            // search engine page; if both are already complete, the flow leaves with result 2.
            LOG.logInfo(CustomTabsCallback.concatInt(resultCode, "onEducationActivityResult: "));
            if (resultCode == RESULT_OK) {
                boolean inSuw = WizardUtils.isSetupFlow(getIntent());
                if (!PreloadChoiceHelper.isBrowserComplete(this, 2,
                    inSuw)) {
                    startSubActivity(5);
                } else if (!PreloadChoiceHelper.isSearchEngineComplete(this, 2,
                    inSuw)) {
                    startSubActivity(1);
                } else {
                    LOG.logWarning("Both browser and search engine are complete which is unexpected.");
                    leaveSearchSelector(2);
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                finishWithResult(RESULT_CANCELED);
            } else {
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 5) {
            // Request 5 is the browser page. On OK the search engine page follows if it is not
            // complete; otherwise the choices are applied. Going back returns to education.
            LOG.logInfo(
                    CustomTabsCallback.concatInt(resultCode, "onChooseBrowserProviderActivityResult: "));
            if (resultCode == RESULT_OK) {
                if (!PreloadChoiceHelper.isSearchEngineComplete(this, 2,
                    WizardUtils.isSetupFlow(getIntent()))) {
                    startSubActivity(1);
                } else {
                    applyAppChoices();
                    if(!isOutsideSuw()) {
                        leaveSearchSelector(RESULT_OK);
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                startSubActivity(4);
            } else {
                leaveSearchSelector(2);
                finish();
            }
        } else if (requestCode == 6) {
            // Request 6 is the article opened in a viewer; whatever its result, the flow leaves
            // with result 2.
            LOG.logInfo(
                CustomTabsCallback.concatInt(resultCode, "onArticleResult: "));
            leaveSearchSelector(2);
        } else {
            // An unknown request code cancels on RESULT_CANCELED; any other result leaves with
            // result 2.
            LOG.logWtf(CustomTabsCallback.concatInt(requestCode, "onActivityResult: unknown Request code= "));
            if (resultCode == RESULT_CANCELED) {
                finishWithResult(RESULT_CANCELED);
            } else {
                leaveSearchSelector(2);
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore the launch guard after recreation.
        outState.putBoolean("launchedNext", launchedNext);
    }

    @Override
    public final ResultCodec getResultCodec() {
        // Every instance returns the same shared codec node.
        return DseFlowControlNode.INSTANCE;
    }

    /** Wraps the future with a timeout of 20 seconds. **/
    private ListenableFuture withTimeout(ListenableFuture future) {
        // The timeout runs on executor, so the activity's executor must still be running when this
        // is called.
        return WizardUtils.withTimeout(
                future, 20L, TimeUnit.SECONDS, executor);
    }

    public final void runChoiceQuery() {
        // Callback variant 0 handles the query result; the setup-flow flag is passed so the query
        // knows whether setup is running.
        WizardUtils.addCallback(
                choiceFetcher.queryAppChoices(
                        this, executor, WizardUtils.isSetupFlow(getIntent())),
                new ChoiceQueryCallback(this, 0),
                executor);
    }

    private Boolean isEligibilityCheckNeeded() {
        // An eligibility check is needed only when the version flag enables it and the activity
        // runs inside setup.
        return VersionUtils.isEligibilityCheckEnabled() && WizardUtils.isSetupFlow(getIntent());
    }

    private void startEligibilityCheck() {
        // The retry count and delay come from the VersionUtils config. Callback variant 1 handles
        // the result, also on executor.
        WizardUtils.addCallback(
                choiceFetcher.checkEligibility(
                        this,
                        executor,
                        (int) VersionUtils.INSTANCE.get().eligibilityCheckCount(),
                        VersionUtils.INSTANCE.get().eligibilityCheckDelay(),
                        4),
                new ChoiceQueryCallback(this, 1),
                executor);
    }

    /** Clears the pending future and posts the check again. */
    private void restartChoiceCheck() {
        // The future is cleared first, since postPendingCheck skips posting while it is set.
        eligibilityFuture = null;
        postPendingCheck();
    }

    /** Posts the pending check directly to main thread. */
    public final void postPendingCheck() {
        if (eligibilityFuture == null) {
            // Task 16 runs on the main looper at the next turn, not inside the caller.
            new Handler(Looper.getMainLooper()).post(new CallbackEventTask(
                    this, 16, null));
        }
    }

    /** Posts the delayed check to main thread (500ms). */
    private void scheduleDelayedCheck() {
        if (precalcFuture == null) {
            // Task 17 runs on the main looper 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new CallbackEventTask(
                    this, 17, null),
                    500 /* 0.5s */);
        }
    }

    /** Returns whether it is allowed to start a new activity. **/
    private boolean canStartActivity() {
        return !launchedNext;
    }

    /** Returns whether the stored browser phase status is 1. **/
    private boolean isBrowserPhaseComplete() {
        return SearchSelectorPrefs.getBrowserPhase(this)
            == 1;
    }

    /** Returns whether the stored search engine phase status is 1. **/
    private boolean isSearchEnginePhaseComplete() {
        return SearchSelectorPrefs.getSearchEnginePhase(this)
            == 1;
    }

    /** Returns whether the flow runs outside SUW. **/
    public final boolean isOutsideSuw() {
        return !WizardUtils.isSetupFlow(getIntent());
    }

    /** Returns whether the provider was selected in the current SUW session. **/
    private boolean shouldShowDseSelectedActivity() {
        // Only in SUW, and only when a provider is selected.
        boolean isInSuw = WizardUtils.isSetupFlow(getIntent());
        // Outside setup, or with no engine selected, the selected page is never shown.
        if (!isInSuw || !SearchEngineSettings.hasSelectedSearchEngine(this)) {
            return false;
        }
        String searchSessionId = SetupSessionUtils.getSuwSessionName(getIntent());
        // True only when the setup session stored at selection time equals the current one, so a
        // selection from an earlier session is not shown again. When nothing was stored, the
        // default value is compared instead.
        String selectionSuwSession =
                SearchSelectorPrefs.getPrefs(this)
                .getString("selection_suw_session", "");
        boolean skipSelectorWhenConsecutive =
                searchSessionId.equals(selectionSuwSession);
        if (Logger2.isDebugEnabled()) {
            LOG.logDebug(
                    "shouldShowDseSelectedActivity:"
                            + " result="
                            + skipSelectorWhenConsecutive
                            + " currentSuwSession= "
                            + searchSessionId
                            + " selectionSuwSession= "
                            + selectionSuwSession);
        }
        return skipSelectorWhenConsecutive;
    }

    /** Starts sub activity for result. **/
    public final void startSubActivity(int requestCode) {
        if (Logger2.isDebugEnabled()) {
            LOG.logDebug(
                    "startSubActivityForResult: requestCode= "
                            + requestCode
                            + " canStartActivity= "
                            + canStartActivity());
        }
        // While a launch is pending the call is dropped, with no queueing or retry.
        if (!canStartActivity()) {
            return;
        }
        // Starts SuW sub activity
        Intent subActivityIntent = new Intent();
        // Wizard extras and the isGoingBack flag are copied so that the sub screen continues the
        // same setup step.
        WizardUtils.copyWizardExtras(getIntent(), subActivityIntent);
        if (isGoingBack) {
            subActivityIntent.putExtra("isGoingBack", true);
        } else {
            subActivityIntent.putExtra("isGoingBack", false);
        }
        // Codes 1 to 5 open activities in this package. Code 6 and any unknown code open the URL
        // held in the scrollDirection flag with ACTION_VIEW.
        switch (requestCode) {
            case 2:
                subActivityIntent.setClassName(getPackageName(),
                        DseSelectedActivity.class.getName());
                break;
            case 3:
                subActivityIntent.setClassName(getPackageName(),
                        ErrorActivity.class.getName());
                break;
            case 1:
                subActivityIntent.setClassName(getPackageName(),
                        ChooseSearchProviderActivity.class.getName());
                break;
            case 4:
                subActivityIntent.setClassName(getPackageName(), EducationActivity.class.getName());
                break;
            case 5:
                subActivityIntent.setClassName(getPackageName(),
                        ChooseBrowserProviderActivity.class.getName());
                break;
            case 6:
                subActivityIntent.setAction(Intent.ACTION_VIEW);
                subActivityIntent
                    .setData(Uri.parse(SearchSelectorFlags.scrollDirection.get()));
                break;
            default:
                subActivityIntent.setAction(Intent.ACTION_VIEW);
                subActivityIntent
                    .setData(Uri.parse(SearchSelectorFlags.scrollDirection.get()));
        }
        // The guard is set before the launch so that any re-entry ignores further launches until
        // the result arrives.
        launchedNext = true;
        startActivityForResult(subActivityIntent, requestCode);
    }

    /** Finishes with result. **/
    private void finishWithResult(int result) {
        // setResult comes before finish so the caller receives this code.
        setResult(result);
        finish();
    }

    /** Sets up layout. */
    private void setupLayout() {
        setContentView(2131558447);
        LoggableLayout layout =
                (GlifLayout) findViewById(R.id.sud_layout);
        if (layout != null && VisualElementFlags.isEnabled()) {
            // The visual element is attached only when the layout exists and the flag is on.
            layout.setVisualElement(gilLayoutObserverFactory.create(208807));
        }
    }

    /** Opens education, the article or leaves, depending on the query result. */
    public final void routeAfterQuery(boolean queryResult) {
        // Routing: a true result goes to education (4). A false result outside setup goes to the
        // article (6), but only when the flag holds a valid web URL. Every other case leaves with
        // result 2.
        if (queryResult) {
            startSubActivity(4);
            return;
        }
        if (!WizardUtils.isSetupFlow(getIntent())
                && Patterns.WEB_URL.matcher(SearchSelectorFlags.scrollDirection.get()).matches()) {
            startSubActivity(6);
            return;
        }
        leaveSearchSelector(2);
    }

    /** Updates the notification state and leaves the search selector. */
    public final void leaveSearchSelector(int resultCode) {
        LOG.logInfo(
                "leaveSearchSelector: resultCode= "
                        + resultCode
                        + " canStartActivity= "
                        + canStartActivity());
        // While a sub activity or the next step is open, leaving is ignored; that activity's
        // result will decide what happens next.
        if (!canStartActivity()) {
            return;
        }
        // The notification is handled before leaving. An incomplete selection or running setup
        // stops it. Outside setup it starts unless the completion state is 1, meaning every
        // selector is done.
        if (SearchSelectorFlags.enableBrowserSelector.get()) {
            LOG.logInfo("handlePersistentNotificationForBrowserAndSearchEngine");
            if (!PreloadChoiceHelper.isDseSelectionComplete(this)) {
                LOG.logInfo("Stop notification because device is ineligible");
                NotificationHelperService.stopService(this);
                if (FeatureFlags.isFirstPartyReturnEnabled() && SearchSelectorPrefs.getDsePageType(this) == 1) {
                    // With first-party return on and page type 1, the shared manager's eligibility
                    // is updated before leaving.
                    AppChoicesManager.appChoiceFactory.getSingleton().updateEligibility(this, 1);
                }
            } else if (WizardUtils.isSetupFlow(getIntent())) {
                LOG.logInfo("SUW is running.");
                NotificationHelperService.stopService(this);
            } else {
                int selectorStatus =
                        PreloadChoiceHelper.getSetupCompletionState(this, 4, false);
                if (selectorStatus != 1) {
                    LOG.logInfo("Start notification because any selector is incomplete");
                    NotificationHelperService.startService(this);
                } else {
                    LOG.logInfo("Stop notification because all selectors are complete");
                    NotificationHelperService.stopService(this);
                }
            }
        } else if (ChoiceScreenSupport.isDseSupported(this)
            && !SearchEngineSettings.hasSelectedSearchEngine(this)) {
                if (!WizardUtils.isSetupFlow(getIntent())
                && !SearchEngineSettings.hasSelectedSearchEngine(this)) {
                    NotificationHelperService.startService(this);
                }
            } else {
                NotificationHelperService.stopService(this);
            }
        if (WizardUtils.isSetupFlow(getIntent())) {
            // Going back during setup cancels instead of moving forward.
            if (isGoingBack) {
                finishWithResult(RESULT_CANCELED);
                return;
            }
            setResult(resultCode);
            // The next setup step is started for result 10000 with the guard set, so returning
            // from it lands in onActivityResult.
            Intent intent = WizardUtils.createNextIntent(getIntent(), resultCode);
            launchedNext = true;
            startActivityForResult(intent, 10000);
        } else {
            if (Logger2.isDebugEnabled()) {
                LOG.logDebug("Outside SUW, finish directly.");
            }
            if (FeatureFlags.isFirstPartyReturnEnabled()) {
                AppChoicesManager manager = AppChoicesManager.appChoiceFactory.getSingleton();
                if (manager.returningPendingIntent == null) {
                    LOG.logVerbose("No 1P app to return to.");
                } else if (resultCode == RESULT_OK || manager.hasErrorBundles()) {
                    manager.logger.logInfo("Returns user to 1P app, entrypoint: "
                        + manager.entryPoint + ", hasErrorBundles: " + manager.hasErrorBundles());
                    CoroutineLauncher.launch(manager.scope,
                        new SuspendTaskContinuation(manager, this, null, 8, null));
                } else {
                    LOG.logVerbose("Skipping returning to 1P app. Result code: "
                        + resultCode + " hasErrorBundles: " + manager.hasErrorBundles());
                }
            }
            finishWithResult(resultCode);
        }
    }

    private int computeEntryPoint() {
        // Entry points 1 to 4 map to 5 to 8. Otherwise first run gives 2, deferred setup gives 3
        // and everything else gives 4.
        int i = AppChoicesManager.appChoiceFactory.getSingleton().entryPoint;
        if (i == 1) {
            return 5;
        }
        if (i == 2) {
            return 6;
        }
        if (i == 3) {
            return 7;
        }
        if (i == 4) {
            return 8;
        }
        if (WizardUtils.isFirstRun(getIntent())) {
            return 2;
        } else if (WizardUtils.isDeferredSetup(getIntent())) {
            return 3;
        } else {
            return 4;
        }
    }

    private void processPrecalculatedData(boolean receivedActivityResult) {
        Bundle intentExtras = getIntent().getExtras();
        Optional<QueryResult> result = Optional.empty();
        // The precalculated bundle is read only when precalculation is on and extras exist. Any
        // RuntimeException while reading is logged and leaves the result empty.
        if (FeatureFlags.isPrecalculationEnabled() && intentExtras != null) {
            try {
                Bundle bundle =
                        intentExtras.getBundle("search_selector_precalculated_data_app_choices");
                QueryResult precalculated = null;
                if (bundle != null) {
                    PersistableBundle data = BundleExtensions.toPersistableBundleWithoutListener(bundle);
                    precalculated = new QueryResult(data.getBoolean("eligibleDevice"),
                            data.getBoolean("appChoicesQueryResult"),
                            data.getPersistableBundle("appChoicesBrowser"),
                            data.getPersistableBundle("appChoicesQuerySearchEngine"));
                }
                result =
                        Optional.ofNullable(precalculated);
            } catch (RuntimeException e) {
                LOG.logWarning("Fail to get precalculated data");
            }
        } else {
            LOG.logInfo("DMA PrecalculationTask disabled or extras is null");
        }

        // Precalculated data is used when present, unless the flag limits it to initial setup and
        // this launch is not the first run.
        if (result.isPresent()
                && (!FeatureFlags.INSTANCE.get().usePrecalculationOnlyForInitialSetup()
                        || WizardUtils.isFirstRun(
                                getIntent()))) {
            // Leave when the precalculated data marks the device as ineligible.
            if (VersionUtils.isEligibilityCheckEnabled() && !result.get().eligibleDevice) {
                leaveSearchSelector(RESULT_OK);
                return;
            }

            QueryResult queryResult = result.get();
            LOG.logInfo("Using precalculated app choices.");
            boolean browserChoice = queryResult.appChoicesQueryResult;
            // Only preload when api level 33 or higher.
            if (browserChoice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Bundle browserAppChoiceBundle = PreloadChoiceHelper.parseChoicesBundle(
                                queryResult.appChoicesBrowser, 2);
                Bundle searchEngineAppChoiceBundle = PreloadChoiceHelper.parseChoicesBundle(
                            queryResult.appChoicesQuerySearchEngine, 1);

                // Only when both bundles fail to parse does the flow fall back to a live fetch; a
                // single parsed bundle is applied on its own.
                if (browserAppChoiceBundle == null && searchEngineAppChoiceBundle == null) {
                    LOG.logError(
                            "Failed to process both precalculated choice bundles. Falling back to fetch.");
                    fetchNewChoices();
                    return;
                }

                if (browserAppChoiceBundle != null) {
                    AppChoicesManager.appChoiceFactory.getSingleton().applyPrecalculatedChoices(
                            getApplicationContext(),
                            browserAppChoiceBundle,
                            2);
                }

                if (searchEngineAppChoiceBundle != null) {
                    AppChoicesManager.appChoiceFactory.getSingleton().applyPrecalculatedChoices(
                            getApplicationContext(),
                            searchEngineAppChoiceBundle,
                            1);
                }
            }
            LOG.logInfo(
                    CustomTabsCallback.concatBoolean(browserChoice, "Precalculated app choices query result: "));
            routeAfterQuery(browserChoice);
        } else if (FeatureFlags.isPrecalculationEnabled()
                && !result.isPresent()
                && WizardUtils.isSetupFlow(getIntent())
                && VersionUtils.INSTANCE.get().treatMissingDataAsIneligible()) {
            // If precalculation task is enabled but data is absent, we treat users as
            // ineligible.
            LOG.logInfo(
                    "Precalculation enabled but data absent, deeming ineligible due to data not ready.");
            eventLogger.logServiceConfig(
                    false,
                    2,
                    20,
                    ListFactory.of(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN));
            leaveSearchSelector(RESULT_OK);
        } else {
            // Otherwise a fresh start that needs a check runs the eligibility check, or shows
            // ErrorActivity when offline. Every other case fetches the choices.
            if (isEligibilityCheckNeeded()
                && !receivedActivityResult) {
                LOG.logInfo("Initiating eligibility check.");
                setupLayout();
                if (NetworkChecker.isConnected(this)) {
                    startEligibilityCheck();
                } else {
                    startSubActivity(3);
                }
            } else {
                fetchNewChoices();
            }
        }
    }

    private void fetchNewChoices() {
        LOG.logInfo(
                "Precalculated choices not available or processing failed. Fetching new choices."
        );

        // The layout is shown before the query, so the user sees this screen while the query runs.
        setupLayout();
        if (NetworkChecker.isConnected(this)) {
            runChoiceQuery();
        } else {
            startSubActivity(3);
        }
    }

    private void applyAppChoices() {
        // The two new-architecture tasks share one random id. Any exception is logged and not
        // rethrown, so the install path below still runs.
        if (NewArchFlags.INSTANCE.get().isEnabled()) {
            // Id shared by both tasks of this selection.
            String eventId = UUID.randomUUID().toString();
            ChoicesClient client = appSelectionManager;
            try {
                BackgroundExecutor2 clientExecutor = client.backgroundExecutor;
                CoroutineScope scope = DelayHelper.createScope(new ExecutorDispatcher(clientExecutor));
                Checks.launchTask(scope, null, 0, new SuspendTaskContinuation(client, eventId, null, 9), 3);
                Checks.launchTask(scope, null, 0, new SuspendTaskContinuation(client, eventId, null, 10, null), 3);
            } catch (Exception e) {
                ChoicesClient.LOG.logError("NewArch: Error propagating app selection", e);
            }
        }
        ArrayList futures = new ArrayList<>();
        AppChoicesManager helper = AppChoicesManager.appChoiceFactory.getSingleton();
        AppChoice browserChoice = helper.getBrowserChoice();
        if (browserChoice != null) {
            LOG.logVerbose("Adds browser installation into future list");
            Context context = this.getApplicationContext();
            String packageName = browserChoice.getPackageName();
            // Each install future is capped at 20 seconds by withTimeout.
            futures.add(
                    withTimeout(
                            helper.installApp(context, packageName, 2)));
            // The phase changes only from 0: it becomes 2 outside setup, which also records the
            // selection, and 1 inside setup. For example, outside setup 0 becomes 2 and the
            // selection is recorded; an existing phase of 1 is left as it is.
            if (SearchSelectorPrefs.getBrowserPhase(getApplicationContext())
                    == 0) {
                SearchSelectorPrefs.setSelectedBrowserPhase(
                        getApplicationContext(),
                        isOutsideSuw()
                            ? 2
                            : 1);
                if (SearchSelectorPrefs.getBrowserPhase(getApplicationContext())
                        == 2) {
                    SearchSelectorPrefs.recordBrowserSelection(getApplicationContext());
                }
                LOG.logVerbose(
                        "Updates selected browser app phase to: "
                                + SearchSelectorPrefs.getBrowserPhase(getApplicationContext()));
            }
        }

        AppChoice searchEngineChoice = helper.getSearchEngineChoice();
        if (searchEngineChoice != null) {
            LOG.logVerbose("Adds search engine installation into future list");
            Context context = this.getApplicationContext();
            String packageName = searchEngineChoice.getPackageName();
            futures.add(
                    withTimeout(
                            helper.installApp(
                                    context,
                                    packageName,
                                    1)));
            // The search engine phase follows the same rule as the browser phase: 0 becomes 2
            // outside setup, with the selection recorded, or 1 inside setup.
            if (SearchSelectorPrefs.getSearchEnginePhase(getApplicationContext())
                    == 0) {
                SearchSelectorPrefs.setSelectedSearchEnginePhase(
                        getApplicationContext(),
                        isOutsideSuw()
                            ? 2
                            : 1);
                if (SearchSelectorPrefs.getSearchEnginePhase(getApplicationContext())
                        == 2) {
                    SearchSelectorPrefs.recordSearchEngineSelection(getApplicationContext());
                }
                LOG.logVerbose(
                        "Updates selected search engine app phase to: "
                                + SearchSelectorPrefs.getSearchEnginePhase(getApplicationContext()));
            }
        }

        // The completion callback runs on executor after the combined futures finish; with no
        // choices, the list is empty.
        WizardUtils.combineFutures(futures)
                .run( new InstallCompletionCallback(this, futures, 0), executor);
    }
}

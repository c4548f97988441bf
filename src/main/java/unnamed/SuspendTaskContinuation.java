/*
 * Runs one of thirteen small suspend bodies, chosen by caseIndex, each driven by two captured
 * values held in firstArg and secondArg. A caller starts a body through invoke, which builds a
 * fresh instance with create and runs invokeSuspend with Unit. The label field records whether
 * that instance has already suspended once, so a resumed call reads $result instead of repeating
 * the suspending step. The bodies cover eligibility state, flow collection, listener calls, a
 * delayed constraint timeout, task metadata bundles, supervised blocks, app-choice eligibility and
 * return calls, propagation of selected browser and search engine packages, and lifecycle-bound
 * repetition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.android.apps.setupwizard.searchselector.play.AppChoice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SuspendTaskContinuation extends SuspendLambda implements BundleErrorListener {
    /**
     * Selects the body run by invoke, invokeSuspend and create; 0 to 11 have their own branches
     * and any other value runs the default lifecycle body, which create rebuilds with index 12.
     */
    private final int caseIndex;
    /**
     * The two captured inputs; which one holds which value depends on the constructor, since the
     * listener and AppChoicesManager forms store their first parameter in secondArg.
     */
    final Object firstArg;
    final Object secondArg;
    /**
     * 0 until the body reaches its suspending call; each body sets it to 1 just before that call,
     * so when the continuation is resumed invokeSuspend skips the call and takes its value from
     * $result.
     */
    int label;

    /**
     * create uses this form for case 11: the Lifecycle goes to firstArg and the ProgressOwner to
     * secondArg, which case 11 reads back with the same casts.
     */
    public SuspendTaskContinuation(Lifecycle lifecycleHost, ProgressOwner block, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = lifecycleHost;
        this.secondArg = block;
    }

    /**
     * Every branch does the same thing: create makes a new instance carrying this instance's
     * caseIndex, firstArg and secondArg with p2 as its completion, and that copy runs from label 0
     * with Unit as input. The scope in p1 is passed to create, which does not keep it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 1: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 2: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 3: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 4: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 5: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 6: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 7: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 8: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 9: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 10: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 11: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            default: {
                SuspendTaskContinuation task = (SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A body returns this marker when its inner call suspended; the caller then waits for
        // resumption instead of treating it as the result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            // Case 0 awaits fetchState on the EligibilityChecker in firstArg; the returned value
            // is only cast to Set, so a non-null value of another type fails with
            // ClassCastException, and the body completes with Unit.
            case 0: {
                Object value;
                // Resumed path: throwOnFailure rethrows if fetchState ended with an exception,
                // otherwise $result is the state set.
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                    value = $result;
                } else {
                    ResultKt.throwOnFailure($result);
                    Object checker = this.firstArg;
                    this.label = 1;
                    value = ((EligibilityChecker) checker).fetchState(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Set set = (Set) value;
                return Unit.INSTANCE;
            }
            // Case 1 collects a SourceWrapper built around the Source in firstArg and returns
            // whatever Flows.collect returns, either right away or as $result after resumption.
            case 1: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                    return $result;
                }
                ResultKt.throwOnFailure($result);
                Object source = this.firstArg;
                SourceWrapper sourceWrapper = new SourceWrapper((Source) source, null, 2);
                this.label = 1;
                Object collected = Flows.collect(sourceWrapper, this);
                if (collected == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return collected;
            }
            // Case 2 forwards the Spec in firstArg to the listener in secondArg and returns the
            // listener's result; a failure in the listener reaches the caller, on resumption
            // through throwOnFailure.
            case 2: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                    return $result;
                }
                ResultKt.throwOnFailure($result);
                Object listener = this.secondArg;
                Object spec = this.firstArg;
                this.label = 1;
                Object invoked = ((BundleErrorListener) listener).invoke(spec, this);
                if (invoked == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return invoked;
            }
            // Case 3 is a timeout: after a 1000 ms delay it logs a warning and emits
            // ConstraintsNotMet(7) through secondArg. If the delay ends with a failure, such as
            // cancellation, throwOnFailure throws on resume and nothing is emitted.
            case 3: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    this.label = 1;
                    if (DelayHelper.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                BundleLogger.warn(NetworkTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms");
                // secondArg must implement ConstraintSink even though create passes it as a
                // Callback; the cast happens only after the delay, so a wrong type fails late.
                ConstraintSink constraintSink = (ConstraintSink) this.secondArg;
                ConstraintsNotMet constraintsNotMet = new ConstraintsNotMet(7);
                constraintSink.emit(constraintsNotMet);
                return Unit.INSTANCE;
            }
            // Case 4 turns the stored TaskMetadataRecord into a PersistableBundle via
            // convertMetadata, toPersistableBundle and convert, returning an empty bundle when any
            // step throws an Exception.
            case 4: {
                // On first entry this check is outside the try; on resumption the check inside the
                // try rethrows a failed convertMetadata, which then falls back to the empty
                // bundle.
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                }
                try {
                    Object metadata;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                        metadata = $result;
                    } else {
                        Object binder = this.firstArg;
                        Object record = this.secondArg;
                        this.label = 1;
                        metadata = ((OtmServiceBinder) binder).convertMetadata((TaskMetadataRecord) record);
                        if (metadata == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The metadata store is serialized and handed to the binder's convert, whose
                    // return value is the body's result.
                    PersistableBundle persistableBundle = ((OnboardingMetadataStore) metadata).toPersistableBundle();
                    return ((OtmServiceBinder) this.firstArg).convert(persistableBundle);
                } catch (Exception e) {
                    Object record = this.secondArg;
                    Objects.toString(record);
                    BundleLogger.error("OTMServiceBinder", "Failed to fetch task metadata for ".concat(record.toString()), e);
                    // Cancellation is rethrown after logging so the enclosing job still sees it;
                    // every other Exception becomes an empty bundle.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    return new PersistableBundle();
                }
            }
            // Case 5 awaits awaitTaskState for the record and wraps the returned
            // OnboardingRequestData with wrapPersistableBundle; unlike case 4 it has no catch, so
            // failures reach the caller.
            case 5: {
                Object metadataResult;
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                    metadataResult = $result;
                } else {
                    ResultKt.throwOnFailure($result);
                    Object binder = this.firstArg;
                    Object record = this.secondArg;
                    this.label = 1;
                    metadataResult = ((OtmServiceBinder) binder).awaitTaskState((TaskMetadataRecord) record, this);
                    if (metadataResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return ParcelFieldUtils.wrapPersistableBundle((OnboardingRequestData) metadataResult);
            }
            // Case 6 runs the block in secondArg through Checks.runWithScope inside a
            // CoroutineScopeHolder built from this coroutine's context and this continuation, and
            // finishes with Unit unless cancelled.
            case 6: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                    } else {
                        Object block = this.secondArg;
                        // label is set before the scope holder is built, so if runWithScope
                        // suspends, the resumption comes back here with label 1 and only checks
                        // $result.
                        this.label = 1;
                        CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder(getContext(), this);
                        if (Checks.runWithScope(coroutineScopeHolder, coroutineScopeHolder, (BundleErrorListener) block) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable th) {
                    // Cancellation must keep propagating; any other Throwable, Errors included, is
                    // logged with the name held in firstArg and swallowed.
                    if (th instanceof CancellationException) {
                        throw (CancellationException) th;
                    }
                    BundleLogger.error("OTMServiceBinder", "Supervised execution has failed: ".concat((String) this.firstArg), th);
                }
                return Unit.INSTANCE;
            }
            // Case 7 asks the AppChoicesManager, with retries, for page eligibility and maps the
            // outcome to an int: 0 for a non-zero page type, 3 when page_type is 0 or absent, 1
            // for a null bundle or an ordinary exception, and 4 for an InitException.
            case 7: {
                int pageResult;
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                }
                try {
                    Object response;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                        response = $result;
                    } else {
                        Object controller = this.secondArg;
                        Object context = this.firstArg;
                        // ListFactory(17) and ErrorHandler(controller, context, 1) are handed to
                        // invokeWithRetry; the result is expected to be a Bundle or null.
                        ListFactory listFactory = new ListFactory(17);
                        ErrorHandler errorHandler = new ErrorHandler(controller, context, 1);
                        this.label = 1;
                        response = ((AppChoicesManager) controller).invokeWithRetry((Context) context, listFactory, errorHandler, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Bundle bundle = (Bundle) response;
                    if (bundle != null) {
                        // A missing page_type reads as 0, the same as an explicit 0, and both
                        // yield result 3 below.
                        int pageType = bundle.getInt("page_type", 0);
                        // The program name is read as a number, with the number for 2 as default,
                        // and converted back; a conversion result of 0 is replaced by 2, so it is
                        // logged as PROGRAM_NAME_UNKNOWN and stored as the number for 2.
                        int programName = Outlines.fromProgramNameNumber(bundle.getInt("program_name", Outlines.toProgramNameNumber(2)));
                        if (programName == 0) {
                            programName = 2;
                        }
                        // A missing reason defaults to the name NONE before conversion to an error
                        // code.
                        int errorCode = OnboardingHelper.errorCodeFromName(bundle.getString("reason", "NONE"));
                        // Each reason number is converted and those fromNumber rejects are
                        // dropped; if the array is missing or nothing survives, the list is the
                        // single unknown reason. Example: an array of two numbers that fromNumber
                        // both rejects yields an empty list, which becomes
                        // [DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN].
                        int[] intArray = bundle.getIntArray("ineligible_reasons");
                        List reasons = null;
                        if (intArray != null) {
                            ArrayList arrayList = new ArrayList();
                            Iterator iterator = new ListIteratorWrapper(new IntArraySource(intArray, 0));
                            while (iterator.hasNext()) {
                                IneligibilityReason ineligibilityReason = IneligibilityReason.fromNumber(((Number) iterator.next()).intValue());
                                if (ineligibilityReason != null) {
                                    arrayList.add(ineligibilityReason);
                                }
                            }
                            // true != isEmpty() keeps the list only when it has at least one
                            // entry.
                            if (true != arrayList.isEmpty()) {
                                reasons = arrayList;
                            }
                            if (reasons == null) {
                                reasons = CollectionUtils.of(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN);
                            }
                        } else {
                            reasons = CollectionUtils.of(IneligibilityReason.DEFAULT_APP_CHOICE_INELIGIBLE_REASON_UNKNOWN);
                        }
                        AppChoicesManager controller = (AppChoicesManager) this.secondArg;
                        Logger2 dseWriter = controller.logger;
                        StringBuilder sb = new StringBuilder();
                        // Nested conditionals pick the log labels; any status outside 1 to 4
                        // prints DSE_AND_BROWSER_PAGES and any program name outside 2 to 6 prints
                        // UNRECOGNIZED.
                        int legacyStatus = OnboardingHelper.mapLegacyStatus(pageType);
                        sb.append("NewArch: OldArch response -> pageEligibility = ");
                        sb.append(legacyStatus != 1 ? legacyStatus != 2 ? legacyStatus != 3 ? legacyStatus != 4 ? "DSE_AND_BROWSER_PAGES" : "BROWSER_PAGE" : "DSE_PAGE" : "INELIGIBLE_PAGE" : "UNKNOWN_PAGE");
                        sb.append(" programName = ");
                        sb.append(programName != 2 ? programName != 3 ? programName != 4 ? programName != 5 ? programName != 6 ? "UNRECOGNIZED" : "PROGRAM_NAME_OSAKA" : "PROGRAM_NAME_SANIA" : "PROGRAM_NAME_DMA" : "PROGRAM_NAME_SAMPRAS" : "PROGRAM_NAME_UNKNOWN");
                        dseWriter.logDebug(sb.toString());
                        // The error code is logged as a warning even when the reason was NONE.
                        dseWriter.logWarning(Outlines.prefixed(Injection.describeError(errorCode), "The error of checking eligibility: "));
                        Context context = (Context) this.firstArg;
                        // The raw page type and the program name number are persisted to the
                        // search selector preferences before logPageType runs; apply() writes
                        // asynchronously.
                        SearchSelectorPrefs.setDsePageType(context, pageType);
                        SearchSelectorPrefs.getPrefs(context).edit().putInt("default_app_choice_program_name", Outlines.toProgramNameNumber(programName)).apply();
                        int pageStatus = OnboardingHelper.mapLegacyStatus(pageType);
                        AppChoicesManager.logPageType(controller, context, pageStatus, errorCode, reasons, 2);
                        if (pageType == 0) {
                            pageResult = 3;
                        } else {
                            pageResult = 0;
                        }
                    } else {
                        // A null bundle is treated as a failure: it is logged, reported through
                        // logPageType with status 1 and error code 0, and gives result 1.
                        AppChoicesManager controller = (AppChoicesManager) this.secondArg;
                        controller.logger.logWarning("Get null bundle from pageEligible.");
                        AppChoicesManager.logPageType(controller, (Context) this.firstArg, 1, 0, null, 26);
                        pageResult = 1;
                    }
                } catch (Exception e) {
                    // Any Exception from the call or from bundle parsing lands here: InitException
                    // gives 4, everything else 1.
                    pageResult = e instanceof InitException ? 4 : 1;
                }
                return new Integer(pageResult);
            }
            // Case 8 asks the AppChoicesManager, with retries, to return the user to the
            // first-party app; a null bundle means success (0), a non-null bundle means failure
            // (1), and exceptions give 4 for InitException or 1 otherwise.
            case 8: {
                int returnResult;
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                }
                try {
                    Object response;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                        response = $result;
                    } else {
                        Object controller = this.secondArg;
                        Object context = this.firstArg;
                        // FlagReader(controller, 19) and ErrorHandler(controller, context, 0) are
                        // handed to invokeWithRetry; the last ErrorHandler argument is 0 here
                        // where case 7 passes 1.
                        FlagReader flagReader = new FlagReader(controller, 19);
                        ErrorHandler errorHandler = new ErrorHandler(controller, context, 0);
                        this.label = 1;
                        response = ((AppChoicesManager) controller).invokeWithRetry((Context) context, flagReader, errorHandler, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Bundle bundle = (Bundle) response;
                    // On success the manager's state is reset before the event is logged with
                    // outcome 2 and error code 0.
                    if (bundle == null) {
                        AppChoicesManager controller = (AppChoicesManager) this.secondArg;
                        controller.reset();
                        AppChoicesManager.logEvent(controller, (Context) this.firstArg, 5, 0, 2, 0, 42);
                        returnResult = 0;
                    } else {
                        // Here reason has no default, so a bundle without it passes null to
                        // errorCodeFromName.
                        int errorCode = OnboardingHelper.errorCodeFromName(bundle.getString("reason"));
                        AppChoicesManager controller = (AppChoicesManager) this.secondArg;
                        Logger2 dseWriter = controller.logger;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Failed to call returnUserTo1PApp, error: ");
                        sb.append(Injection.describeError(errorCode));
                        sb.append(")");
                        dseWriter.logError(sb.toString());
                        // The failure event carries outcome 3 and the decoded error code, where
                        // the success path passes 2 and 0.
                        AppChoicesManager.logEvent(controller, (Context) this.firstArg, 5, 0, 3, errorCode, 10);
                        returnResult = 1;
                    }
                } catch (Exception e) {
                    returnResult = e instanceof InitException ? 4 : 1;
                }
                return new Integer(returnResult);
            }
            // Case 9 sends the selected browser package for the session id in secondArg through
            // the client's network; with no browser choice it only logs and returns Unit.
            case 9: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    ChoicesClient choicesClient = (ChoicesClient) this.firstArg;
                    AppChoice browserChoice = choicesClient.store.getBrowserChoice();
                    if (browserChoice != null) {
                        Object session = this.secondArg;
                        Logger2 log = ChoicesClient.LOG;
                        String packageName = browserChoice.getPackageName();
                        String sessionId = (String) session;
                        StringBuilder sb = new StringBuilder("NewArch: Propagating browser app selection for packageName: ");
                        sb.append(packageName);
                        sb.append(" and sessionId: ");
                        sb.append(sessionId);
                        log.logDebug(sb.toString());
                        ChoicesNetwork choicesNetwork = choicesClient.network;
                        String selectedPackage = browserChoice.getPackageName();
                        // getClass() throws NullPointerException on a null package name, so
                        // fetchNodeWithKey is never called with null; the log line above would
                        // already have printed null.
                        selectedPackage.getClass();
                        this.label = 1;
                        // The fetch result is not kept; after it returns or resumes the body
                        // completes with Unit, and a failed fetch is rethrown by throwOnFailure on
                        // resumption.
                        if (choicesNetwork.fetchNodeWithKey(sessionId, selectedPackage, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ChoicesClient.LOG.logDebug("NewArch: No browser app selected for propagation.");
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 10 mirrors case 9 for the search engine choice, with the same null check and
            // the same discarded fetch result.
            case 10: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    ChoicesClient choicesClient = (ChoicesClient) this.firstArg;
                    AppChoice searchEngineChoice = choicesClient.store.getSearchEngineChoice();
                    if (searchEngineChoice != null) {
                        Object session = this.secondArg;
                        Logger2 log = ChoicesClient.LOG;
                        String packageName = searchEngineChoice.getPackageName();
                        String sessionId = (String) session;
                        StringBuilder sb = new StringBuilder("NewArch: Propagating search engine app selection for packageName: ");
                        sb.append(packageName);
                        sb.append(" and sessionId: ");
                        sb.append(sessionId);
                        log.logDebug(sb.toString());
                        ChoicesNetwork choicesNetwork = choicesClient.network;
                        String selectedPackage = searchEngineChoice.getPackageName();
                        selectedPackage.getClass();
                        this.label = 1;
                        if (choicesNetwork.fetchNodeWithKey(sessionId, selectedPackage, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ChoicesClient.LOG.logDebug("NewArch: No search engine app selected for propagation.");
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 11 suspends in repeatOnLifecycle with the STARTED state, running a
            // ResumableTask built around the ProgressOwner in secondArg.
            case 11: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    Lifecycle lifecycleHost = (Lifecycle) this.firstArg;
                    LifecycleState lifecycleState = LifecycleState.STARTED;
                    ResumableTask resumableTask = new ResumableTask((ProgressOwner) this.secondArg, null, 20);
                    this.label = 1;
                    if (LifecycleRepeater.repeatOnLifecycle(lifecycleHost, lifecycleState, resumableTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            // The default body, created with index 12, does the same with the Function2 in
            // secondArg wrapped in SuspendBlockHolder; here throwOnFailure runs before label is
            // tested.
            default: {
                int currentLabel = this.label;
                ResultKt.throwOnFailure($result);
                if (currentLabel == 0) {
                    Lifecycle lifecycleHost = (Lifecycle) this.firstArg;
                    LifecycleState lifecycleState = LifecycleState.STARTED;
                    SuspendBlockHolder suspendBlockHolder = new SuspendBlockHolder((Function2) this.secondArg, null, 1);
                    this.label = 1;
                    if (LifecycleRepeater.repeatOnLifecycle(lifecycleHost, lifecycleState, suspendBlockHolder, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a fresh copy with the same caseIndex and captured values, using the constructor whose
     * parameter order matches each body's field layout; obj is ignored. Using the wrong order for
     * cases 2, 6, 7 and 8 would swap firstArg and secondArg and break the casts in invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTaskContinuation((EligibilityChecker) this.firstArg, (Store) this.secondArg, continuation, 0);
            case 1:
                return new SuspendTaskContinuation((Source) this.firstArg, (Sink) this.secondArg, continuation, 1);
            case 2:
                return new SuspendTaskContinuation((BundleErrorListener) this.secondArg, (Spec) this.firstArg, continuation, 2);
            case 3:
                return new SuspendTaskContinuation((Controller) this.firstArg, (Callback) this.secondArg, continuation, 3);
            case 4:
                return new SuspendTaskContinuation((OtmServiceBinder) this.firstArg, (TaskMetadataRecord) this.secondArg, continuation, 4);
            case 5:
                // Cases 5, 8 and 10 go through overloads with an extra byte[] set to null, which
                // store the fields just like their counterparts.
                return new SuspendTaskContinuation((OtmServiceBinder) this.firstArg, (TaskMetadataRecord) this.secondArg, continuation, 5, (byte[]) null);
            case 6:
                return new SuspendTaskContinuation((BundleErrorListener) this.secondArg, (String) this.firstArg, continuation, 6);
            case 7:
                return new SuspendTaskContinuation((AppChoicesManager) this.secondArg, (Context) this.firstArg, continuation, 7);
            case 8:
                return new SuspendTaskContinuation((AppChoicesManager) this.secondArg, (Context) this.firstArg, continuation, 8, (byte[]) null);
            case 9:
                return new SuspendTaskContinuation((ChoicesClient) this.firstArg, (String) this.secondArg, continuation, 9);
            case 10:
                return new SuspendTaskContinuation((ChoicesClient) this.firstArg, (String) this.secondArg, continuation, 10, (byte[]) null);
            case 11:
                return new SuspendTaskContinuation((Lifecycle) this.firstArg, (ProgressOwner) this.secondArg, continuation, 11);
            default:
                // Any index other than 0 to 11 is rebuilt as 12, which the default branch handles.
                return new SuspendTaskContinuation((Lifecycle) this.firstArg, (Function2) this.secondArg, continuation, 12);
        }
    }

    /**
     * create uses this form for the default body, whose secondArg must be a Function2 because the
     * default branch wraps it in SuspendBlockHolder.
     */
    public SuspendTaskContinuation(Lifecycle lifecycleHost, Function2 suspendBlock, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = lifecycleHost;
        this.secondArg = suspendBlock;
    }

    /**
     * create uses this form for case 3; its Callback lands in secondArg, which case 3 later casts
     * to ConstraintSink, so the object passed must also be a ConstraintSink.
     */
    public SuspendTaskContinuation(Controller controller, Callback callback, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = controller;
        this.secondArg = callback;
    }

    /**
     * create uses this form for case 4: the binder goes to firstArg and the record to secondArg.
     */
    public SuspendTaskContinuation(OtmServiceBinder otmServiceBinder, TaskMetadataRecord taskMetadataRecord, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = otmServiceBinder;
        this.secondArg = taskMetadataRecord;
    }

    /**
     * Same field layout as the overload without bArr; the array is ignored, and create uses this
     * form for case 5.
     */
    public SuspendTaskContinuation(OtmServiceBinder otmServiceBinder, TaskMetadataRecord taskMetadataRecord, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = otmServiceBinder;
        this.secondArg = taskMetadataRecord;
    }

    /**
     * Ignores bArr; create uses it for case 10, keeping the ChoicesClient in firstArg and the
     * session id string in secondArg.
     */
    public SuspendTaskContinuation(ChoicesClient choicesClient, String str, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = choicesClient;
        this.secondArg = str;
    }

    /**
     * create uses it for case 1, whose body wraps the Source in firstArg.
     */
    public SuspendTaskContinuation(Source source, Sink sink, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = source;
        this.secondArg = sink;
    }

    /**
     * Stores its arguments in reverse order: the listener goes to secondArg and the Spec to
     * firstArg, matching case 2, which calls the listener with the Spec.
     */
    public SuspendTaskContinuation(BundleErrorListener bundleErrorListener, Spec spec, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = bundleErrorListener;
        this.firstArg = spec;
    }

    /**
     * Also reversed: the block goes to secondArg and the string to firstArg; case 6 runs the block
     * and uses the string in its failure log.
     */
    public SuspendTaskContinuation(BundleErrorListener bundleErrorListener, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = bundleErrorListener;
        this.firstArg = str;
    }

    /**
     * Reversed like the listener forms: the manager goes to secondArg and the Context to firstArg,
     * the layout cases 7 and 8 cast back.
     */
    public SuspendTaskContinuation(AppChoicesManager choicesController, Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = choicesController;
        this.firstArg = context;
    }

    /**
     * Same as the overload above, ignoring bArr; create uses it for case 8.
     */
    public SuspendTaskContinuation(AppChoicesManager choicesController, Context context, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = choicesController;
        this.firstArg = context;
    }

    /**
     * create uses it for case 9: the client's store supplies the browser choice and the string is
     * logged and sent as the session id.
     */
    public SuspendTaskContinuation(ChoicesClient choicesClient, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = choicesClient;
        this.secondArg = str;
    }

    /**
     * create uses it for case 0, which calls fetchState on the checker in firstArg.
     */
    public SuspendTaskContinuation(EligibilityChecker eligibilityChecker, Store store, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = eligibilityChecker;
        this.secondArg = store;
    }
}

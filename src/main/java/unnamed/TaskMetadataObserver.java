/*
 * Runs the suspend bodies behind the OTM service binder's calls as coroutine state machines, one
 * body per caseIndex value (0 through 6, with any other value taking the default body). Cases 0 to
 * 2 decode a TaskMetadataRecord from an IBundleStream and hand a single converted, loaded or
 * fetched value to a ResultCallbackProxy. Cases 5 and 6 decode a record, stream a flow into an
 * IObserver and then call its onComplete. Case 3, case 4 and the default body watch a known record
 * and report its status and details to a TaskMetadataListener, usually after flushing the binder's
 * scheduler. invoke and create make a fresh instance for each run, and invokeSuspend is re-entered
 * on each resume, using label to pick where to continue and savedState to carry a value across a
 * suspension.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

// Suspend bodies for the OTM service binder calls; caseIndex selects which body runs.
final class TaskMetadataObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Binder whose store, scheduler and conversion helpers every body uses; create passes the same
     * reference on.
     */
    final OtmServiceBinder binder;
    /**
     * Where results go: a ResultCallbackProxy in cases 0 to 2, or a TaskMetadataListener in cases
     * 3, 4 and default. In cases 5 and 6 it instead holds the IBundleStream the record is decoded
     * from.
     */
    final Object callback;
    /**
     * In cases 0 to 2 this is the IBundleStream to decode, in cases 3, 4 and default the
     * TaskMetadataRecord being watched, and in cases 5 and 6 the IObserver that receives results.
     */
    final Object input;
    /**
     * Resume point of the state machine: 0 on first entry, then set to a case-specific number just
     * before each call that may suspend, so the next invokeSuspend call skips the steps already
     * done.
     */
    int label;
    /**
     * Value that must survive a suspension: the decoded request in cases 0 to 2, 5 and 6, kept for
     * the failure report, or the status to report after a flush in cases 3, 4 and default.
     */
    Object savedState;
    /**
     * Chooses the body that invoke, invokeSuspend and create run; it is fixed at construction and
     * copied by create, whose default branch recreates with 7.
     */
    private final int caseIndex;

    /**
     * Form for the listener bodies (3, 4, default): the record goes into input and the listener
     * into callback.
     */
    public TaskMetadataObserver(OtmServiceBinder otmServiceBinder, TaskMetadataRecord taskMetadataRecord, TaskMetadataListener taskMetadataListener, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.binder = otmServiceBinder;
        this.input = taskMetadataRecord;
        this.callback = taskMetadataListener;
    }

    /**
     * Same slot layout as the constructor above; the array argument only gives this overload its
     * own signature and is not stored.
     */
    public TaskMetadataObserver(OtmServiceBinder otmServiceBinder, TaskMetadataRecord taskMetadataRecord, TaskMetadataListener taskMetadataListener, Continuation continuation, int caseIndex, byte[] overloadMarker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.binder = otmServiceBinder;
        this.input = taskMetadataRecord;
        this.callback = taskMetadataListener;
    }

    public TaskMetadataObserver(OtmServiceBinder otmServiceBinder, TaskMetadataRecord taskMetadataRecord, TaskMetadataListener taskMetadataListener, Continuation continuation, int caseIndex, char[] overloadMarker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.binder = otmServiceBinder;
        this.input = taskMetadataRecord;
        this.callback = taskMetadataListener;
    }

    /**
     * Form for the IObserver bodies (5, 6): the stream goes into callback and the observer into
     * input, the reverse of the proxy form below.
     */
    public TaskMetadataObserver(IBundleStream iBundleStream, OtmServiceBinder otmServiceBinder, IObserver iObserver, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.callback = iBundleStream;
        this.binder = otmServiceBinder;
        this.input = iObserver;
    }

    public TaskMetadataObserver(IBundleStream iBundleStream, OtmServiceBinder otmServiceBinder, IObserver iObserver, Continuation continuation, int caseIndex, byte[] overloadMarker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.callback = iBundleStream;
        this.binder = otmServiceBinder;
        this.input = iObserver;
    }

    /**
     * Form for the proxy bodies (0 to 2): the stream goes into input and the proxy into callback.
     */
    public TaskMetadataObserver(IBundleStream iBundleStream, OtmServiceBinder otmServiceBinder, ResultCallbackProxy resultCallbackProxy, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = iBundleStream;
        this.binder = otmServiceBinder;
        this.callback = resultCallbackProxy;
    }

    public TaskMetadataObserver(IBundleStream iBundleStream, OtmServiceBinder otmServiceBinder, ResultCallbackProxy resultCallbackProxy, Continuation continuation, int caseIndex, byte[] overloadMarker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = iBundleStream;
        this.binder = otmServiceBinder;
        this.callback = resultCallbackProxy;
    }

    public TaskMetadataObserver(IBundleStream iBundleStream, OtmServiceBinder otmServiceBinder, ResultCallbackProxy resultCallbackProxy, Continuation continuation, int caseIndex, char[] overloadMarker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = iBundleStream;
        this.binder = otmServiceBinder;
        this.callback = resultCallbackProxy;
    }

    /**
     * Entry point that starts a body. Every branch builds a fresh copy bound to the completion
     * continuation through create and runs it from label 0 with Unit as the first result. Each
     * call therefore starts from a new instance rather than from this one's label and savedState.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseIndex) {
            case 0:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskMetadataObserver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Called once to start and again on every resume with the value or failure of the call that
     * suspended. It returns COROUTINE_SUSPENDED while waiting, and Unit otherwise.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable escaping a body leaves through rethrow without being wrapped, including
        // cancellation rethrown from the inner handlers and the IllegalStateException of the
        // default body.
        try {
            switch (this.caseIndex) {
                // Decodes a TaskMetadataRecord from the input stream, converts it with
                // convertMetadata and hands the result to the proxy's onPartial. Label 1 resumes
                // after decoding and label 2 after conversion.
                case 0: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    // Only the first entry checks result here. The resume branches check it inside
                    // the try below, so a failure delivered on resume is reported to the proxy
                    // instead of escaping.
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    // Stays null until the request is decoded, so a failure while decoding reaches
                    // buildFailure with a null record.
                    Object record = null;
                    try {
                        if (label == 0) {
                            this.label = 1;
                            // Reads the record using TaskMetadataRecord.CREATOR. label is set to 1
                            // first, so a resume after suspension lands in the label 1 branch with
                            // the decoded record as result.
                            result = BundleUtils.processBundle((IBundleStream) this.input, TaskMetadataRecord.CREATOR, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } else if (label == 1) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            // Label 2 resume: the conversion has finished, so result already holds
                            // its value, and the request comes back from savedState for a possible
                            // failure report.
                            record = this.savedState;
                            ResultKt.throwOnFailure(result);
                        }
                        // Skipped on the label 2 resume, which already has the converted value.
                        if (label == 0 || label == 1) {
                            TaskMetadataRecord request = (TaskMetadataRecord) result;
                            record = request;
                            OtmServiceBinder otmServiceBinder = this.binder;
                            // Saved before the call so the failure handler still has the request
                            // after a resume.
                            this.savedState = request;
                            this.label = 2;
                            result = otmServiceBinder.convertMetadata(request);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        ((ResultCallbackProxy) this.callback).onPartial(new BundleStreamStub((OnboardingMetadataStore) result));
                    } catch (Exception e) {
                        ((ResultCallbackProxy) this.callback).onSuccess(OtmServiceBinder.buildFailure(this.binder, (ComponentNodeInfo) record, e));
                        // Cancellation is reported to the proxy like any other failure, then
                        // rethrown so the coroutine still ends as cancelled; other exceptions end
                        // the body normally with Unit.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same flow as case 0, but the request is turned into a TaskRequest and loaded
                // from the binder's store, and the loaded TaskState reaches onPartial.
                case 1: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    Object record = null;
                    try {
                        if (label == 0) {
                            this.label = 1;
                            result = BundleUtils.processBundle((IBundleStream) this.input, TaskMetadataRecord.CREATOR, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } else if (label == 1) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            record = this.savedState;
                            ResultKt.throwOnFailure(result);
                        }
                        if (label == 0 || label == 1) {
                            TaskMetadataRecord request = (TaskMetadataRecord) result;
                            record = request;
                            TaskStore taskStore = this.binder.store;
                            TaskRequest taskRequest = OtmServiceBinder.toRequest(request);
                            this.savedState = request;
                            this.label = 2;
                            // Passes this as the continuation, so label 2 must be set first for
                            // the resume to skip both the decode and the load.
                            result = taskStore.load(taskRequest, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        ((ResultCallbackProxy) this.callback).onPartial(new BundleStreamStub((TaskState) result));
                    } catch (Exception e) {
                        ((ResultCallbackProxy) this.callback).onSuccess(OtmServiceBinder.buildFailure(this.binder, (ComponentNodeInfo) record, e));
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same flow as case 0, with fetchResult as the second step; its Persistable result
                // is wrapped for onPartial.
                case 2: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    Object record = null;
                    try {
                        if (label == 0) {
                            this.label = 1;
                            result = BundleUtils.processBundle((IBundleStream) this.input, TaskMetadataRecord.CREATOR, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } else if (label == 1) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            record = this.savedState;
                            ResultKt.throwOnFailure(result);
                        }
                        if (label == 0 || label == 1) {
                            TaskMetadataRecord request = (TaskMetadataRecord) result;
                            record = request;
                            OtmServiceBinder otmServiceBinder = this.binder;
                            this.savedState = request;
                            this.label = 2;
                            result = otmServiceBinder.fetchResult(request, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        ((ResultCallbackProxy) this.callback).onPartial(new BundleStreamStub((Persistable) result));
                    } catch (Exception e) {
                        ((ResultCallbackProxy) this.callback).onSuccess(OtmServiceBinder.buildFailure(this.binder, (ComponentNodeInfo) record, e));
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Watches the input record through the store. A terminal latest state is flushed
                // and reported at once. Otherwise the change flow is collected until it ends, and
                // then the state loaded from the store is reported. Label 1 resumes after
                // loadLatest, 2 after the flush, 3 after collection and 4 after the final load.
                case 3: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    try {
                        // The flush has finished, so the terminal snapshot saved before it is
                        // reported. It is cast both to TaskMetadataSnapshot and to
                        // OnboardingRequestData, so the saved object must be of both types.
                        if (label == 2) {
                            Object completed = this.savedState;
                            ResultKt.throwOnFailure(result);
                            OtmServiceBinder otmServiceBinder = this.binder;
                            ((TaskMetadataListener) this.callback).onTaskMetadata(otmServiceBinder.toTaskStatus((TaskMetadataSnapshot) completed), otmServiceBinder.toTaskDetails((OnboardingRequestData) completed));
                            return Unit.INSTANCE;
                        }
                        // Labels 0, 1 and 3 share the path down to the final load; label 4 skips
                        // straight to the report with the loaded state as result.
                        if (label == 0 || label == 1 || label == 3) {
                            if (label != 3) {
                                if (label == 0) {
                                    // First entry: the latest stored state for the record decides
                                    // whether the flow is collected at all.
                                    TaskStore taskStore = this.binder.store;
                                    TaskRequest latestRequest = OtmServiceBinder.toRequest((TaskMetadataRecord) this.input);
                                    this.label = 1;
                                    // loadLatest is given this continuation, so label 1 is set
                                    // before the call and the resume reads its TaskState from
                                    // result.
                                    result = taskStore.loadLatest(latestRequest, this);
                                    if (result == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                } else {
                                    ResultKt.throwOnFailure(result);
                                }
                                // The TaskState is turned into a snapshot both to test isTerminal
                                // and to report it.
                                TaskMetadataSnapshot taskMetadata = ParcelFieldUtils.toTaskMetadata((TaskState) result);
                                // For a terminal state the flow is never collected, and the
                                // scheduler is flushed before the listener hears of it.
                                if (taskMetadata.isTerminal()) {
                                    BundleLogger.info("OTMServiceBinder", "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                                    TaskScheduler taskScheduler = this.binder.scheduler;
                                    // Saved so the label 2 resume can report it after the flush.
                                    this.savedState = taskMetadata;
                                    this.label = 2;
                                    // The value flush returns is not used; only whether it
                                    // suspended matters.
                                    if (taskScheduler.flush(this) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                    OtmServiceBinder otmServiceBinder = this.binder;
                                    ((TaskMetadataListener) this.callback).onTaskMetadata(otmServiceBinder.toTaskStatus(taskMetadata), otmServiceBinder.toTaskDetails(taskMetadata));
                                    return Unit.INSTANCE;
                                }
                                OtmServiceBinder otmServiceBinder = this.binder;
                                Flow createFlow = otmServiceBinder.createFlow((TaskMetadataRecord) this.input);
                                // The binder's flow for this record is wrapped first in
                                // IndexedFlow with index 2 and then in BinderFlow with index 1
                                // before it is collected.
                                IndexedFlow indexedFlow = new IndexedFlow(createFlow, 2);
                                Flow binderFlow = new BinderFlow(indexedFlow, otmServiceBinder, 1);
                                // Collector built from the listener in callback with second
                                // argument 1.
                                ChangeCallbackAdapter changeCallbackAdapter = new ChangeCallbackAdapter(this.callback, 1);
                                // Collection can stay suspended for as long as the flow keeps
                                // emitting; label 3 resumes after it completes.
                                this.label = 3;
                                if (binderFlow.collect(changeCallbackAdapter, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                            }
                            // After the flow ends, the current stored state is loaded again so a
                            // last report follows the streamed changes; label 4 resumes with it.
                            TaskStore taskStore = this.binder.store;
                            TaskRequest taskRequest = OtmServiceBinder.toRequest((TaskMetadataRecord) this.input);
                            this.label = 4;
                            result = taskStore.load(taskRequest, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                        }
                        // Reached directly or on the label 4 resume. No flush comes before this
                        // report, unlike the terminal path above.
                        TaskMetadataSnapshot taskMetadataSnapshot = ParcelFieldUtils.toTaskMetadata((TaskState) result);
                        OtmServiceBinder otmServiceBinder = this.binder;
                        ((TaskMetadataListener) this.callback).onTaskMetadata(otmServiceBinder.toTaskStatus(taskMetadataSnapshot), otmServiceBinder.toTaskDetails(taskMetadataSnapshot));
                    } catch (Exception e) {
                        // Any failure, including a failed resume, is logged with the record's
                        // toString and is not passed to the listener.
                        Object scheduledData = this.input;
                        BundleLogger.error("OTMServiceBinder", "Failed to observe task metadata for ".concat(scheduledData.toString()), e);
                        // Cancellation is logged and rethrown; everything else ends the body
                        // quietly with Unit.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Waits for the scheduler, then follows the task's update channel until it closes.
                // If the task is still not terminal it waits for the task's job, then flushes and
                // reports the final status. Label 1 resumes after awaitReady, 2 after an early
                // flush, 3 after collection, 4 after join and 5 after the last flush.
                case 4: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    TaskMetadataSnapshot status;
                    // This body has no catch, so unlike case 3 a failure leaves through the outer
                    // handler without being logged or reported.
                    if (label == 0 || label == 1 || label == 3) {
                        ResultKt.throwOnFailure(result);
                        if (label != 3) {
                            if (label == 0) {
                                // The task lookups below run only after awaitReady has returned or
                                // resumed.
                                this.label = 1;
                                if (this.binder.scheduler.awaitReady(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            OtmServiceBinder otmServiceBinder = this.binder;
                            Object task = this.input;
                            // Already terminal: the channel is left alone, and the status is
                            // flushed and reported straight away.
                            if (otmServiceBinder.getTask((TaskMetadataRecord) task).isTerminal()) {
                                BundleLogger.info("OTMServiceBinder", "metadataChanges#Task(" + task + ") is already complete.");
                                // getTask is called again here for the status; the saved status is
                                // what the label 2 resume reports.
                                TaskMetadataSnapshot completed = otmServiceBinder.getTask((TaskMetadataRecord) task).getStatus();
                                BundleLogger.info("OTMServiceBinder", "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                                TaskScheduler taskScheduler = otmServiceBinder.scheduler;
                                this.savedState = completed;
                                this.label = 2;
                                if (taskScheduler.flush(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus(completed), this.binder.toTaskDetails(completed));
                                return Unit.INSTANCE;
                            }
                            TaskScheduler taskScheduler = otmServiceBinder.scheduler;
                            // The scheduler's tasks map is keyed by a SimpleComponentNodeKey built
                            // from the record. With no entry there is no update channel, and
                            // collection is skipped.
                            ReceiveChannel taskUpdates = (ReceiveChannel) taskScheduler.tasks.get(new SimpleComponentNodeKey((ComponentNodeInfo) task));
                            if (taskUpdates != null) {
                                // consumeAsFlow takes over the channel: the resulting flow can be
                                // collected only once, and the channel is cancelled if collection
                                // fails or stops early.
                                Flow taskFlow = FlowKt.consumeAsFlow(taskUpdates);
                                // Collector that receives each update together with the record,
                                // the listener and the binder.
                                MetadataChangeListener metadataChangeListener = new MetadataChangeListener((TaskMetadataRecord) task, (TaskMetadataListener) this.callback, otmServiceBinder);
                                this.label = 3;
                                if (taskFlow.collect(metadataChangeListener, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                        }
                        // Reached after the channel closes, when there was no channel, or on the
                        // label 3 resume; the status is always read fresh from the binder here.
                        OtmServiceBinder otmServiceBinder = this.binder;
                        Object task = this.input;
                        status = otmServiceBinder.getTask((TaskMetadataRecord) task).getStatus();
                        // Still not terminal after the updates: the body waits on the task's Job
                        // if the scheduler has one, then reads and logs the status again.
                        if (!status.isTerminal()) {
                            BundleLogger.warn("OTMServiceBinder", "Task is not complete! Wait for it to complete. state=".concat(status.toString()));
                            Job taskJob = otmServiceBinder.scheduler.get((ComponentNodeInfo) task);
                            // With no job there is no wait, and the status read next is flushed
                            // and reported whatever its state.
                            if (taskJob != null) {
                                this.label = 4;
                                if (taskJob.join(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            status = this.binder.getTask((TaskMetadataRecord) this.input).getStatus();
                            BundleLogger.info("OTMServiceBinder", "Task should now be complete. state=".concat(status.toString()));
                        }
                    } else if (label == 4) {
                        ResultKt.throwOnFailure(result);
                        status = this.binder.getTask((TaskMetadataRecord) this.input).getStatus();
                        BundleLogger.info("OTMServiceBinder", "Task should now be complete. state=".concat(status.toString()));
                    } else {
                        // Labels 2 and 5, after a flush: the saved status is reported, cast to
                        // both types that the listener conversions take.
                        Object completed = this.savedState;
                        ResultKt.throwOnFailure(result);
                        ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus((TaskMetadataSnapshot) completed), this.binder.toTaskDetails((OnboardingRequestData) completed));
                        return Unit.INSTANCE;
                    }
                    // Every path that did not report early ends here. The status goes into
                    // savedState and label becomes 5 before the flush, so the resume can report
                    // it.
                    BundleLogger.info("OTMServiceBinder", "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                    OtmServiceBinder otmServiceBinder = this.binder;
                    this.savedState = status;
                    this.label = 5;
                    if (otmServiceBinder.scheduler.flush(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus(status), this.binder.toTaskDetails(status));
                    return Unit.INSTANCE;
                }
                // Decodes the record from the stream held in callback and collects the binder's
                // change flow into the observer held in input. The observer's onComplete is called
                // once the body ends. Label 1 resumes after decoding and label 2 after collection.
                case 5: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    // Null until decoding succeeds, so an early failure yields a failure result
                    // built with a null record.
                    Object record = null;
                    // The observer is released when the body ends, not when it suspends.
                    boolean suspended = false;
                    // The outer try carries only the finally that calls onComplete; the inner one
                    // turns exceptions into an onResult failure.
                    try {
                        try {
                            if (label == 0) {
                                this.label = 1;
                                // suspended is set just before each early return, so the finally
                                // below skips onComplete while the coroutine is only paused. A
                                // later resume enters this method again with the flag back at
                                // false.
                                result = BundleUtils.processBundle((IBundleStream) this.callback, TaskMetadataRecord.CREATOR, this);
                                if (result == coroutineSuspended) {
                                    suspended = true;
                                    return coroutineSuspended;
                                }
                            } else if (label == 1) {
                                ResultKt.throwOnFailure(result);
                            } else {
                                record = this.savedState;
                                ResultKt.throwOnFailure(result);
                            }
                            if (label == 0 || label == 1) {
                                TaskMetadataRecord request = (TaskMetadataRecord) result;
                                record = request;
                                // The flow for this request is wrapped with IndexedFlow index 3
                                // and collected with a ChangeCallbackAdapter built on the observer
                                // with second argument 0.
                                Flow createFlow = this.binder.createFlow(request);
                                Flow indexedFlow = new IndexedFlow(createFlow, 3);
                                ChangeCallbackAdapter changeCallbackAdapter = new ChangeCallbackAdapter(this.input, 0);
                                this.savedState = request;
                                this.label = 2;
                                if (indexedFlow.collect(changeCallbackAdapter, this) == coroutineSuspended) {
                                    suspended = true;
                                    return coroutineSuspended;
                                }
                            }
                        } catch (Exception e) {
                            ((IObserver) this.input).onResult(OtmServiceBinder.buildFailure(this.binder, (ComponentNodeInfo) record, e));
                            // The observer gets onResult with the failure first. Cancellation is
                            // then rethrown, and the finally still calls onComplete as it leaves.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                        }
                    } finally {
                        // Runs on normal completion, after a handled failure, and while a rethrown
                        // cancellation or other throwable is leaving. The observer thus gets
                        // onComplete when the run ends, not at each pause.
                        if (!suspended) {
                            ((IObserver) this.input).onComplete();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same shape as case 5, but the values come from a flow over a store load instead
                // of the binder's change flow.
                case 6: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    Object record = null;
                    // The observer is released when the body ends, not when it suspends.
                    boolean suspended = false;
                    try {
                        try {
                            if (label == 0) {
                                this.label = 1;
                                // As in case 5, the record is read from the stream in callback,
                                // not from input.
                                result = BundleUtils.processBundle((IBundleStream) this.callback, TaskMetadataRecord.CREATOR, this);
                                if (result == coroutineSuspended) {
                                    suspended = true;
                                    return coroutineSuspended;
                                }
                            } else if (label == 1) {
                                ResultKt.throwOnFailure(result);
                            } else {
                                record = this.savedState;
                                ResultKt.throwOnFailure(result);
                            }
                            if (label == 0 || label == 1) {
                                TaskMetadataRecord request = (TaskMetadataRecord) result;
                                record = request;
                                TaskStore taskStore = this.binder.store;
                                TaskRequest taskRequest = OtmServiceBinder.toRequest(request);
                                // The store and TaskRequest are captured in FetchSuspendLambda and
                                // turned into a flow by asFlow. That flow is wrapped with
                                // IndexedFlow index 4 and collected with an adapter built with
                                // second argument 2.
                                FetchSuspendLambda fetchSuspendLambda = new FetchSuspendLambda(taskStore, taskRequest, null);
                                Flow fetchFlow = FlowKt.asFlow(fetchSuspendLambda);
                                IndexedFlow indexedFlow = new IndexedFlow(fetchFlow, 4);
                                ChangeCallbackAdapter changeCallbackAdapter = new ChangeCallbackAdapter(this.input, 2);
                                this.savedState = request;
                                this.label = 2;
                                if (indexedFlow.collect(changeCallbackAdapter, this) == coroutineSuspended) {
                                    suspended = true;
                                    return coroutineSuspended;
                                }
                            }
                        } catch (Exception e) {
                            ((IObserver) this.input).onResult(OtmServiceBinder.buildFailure(this.binder, (ComponentNodeInfo) record, e));
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                        }
                    } finally {
                        // As in case 5, onComplete runs only when the body ends, not when it
                        // pauses.
                        if (!suspended) {
                            ((IObserver) this.input).onComplete();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reached for caseIndex 7 and any other value: it waits for the input task's job
                // and then reports the task's status. Label 1 resumes after awaitReady, 2 after an
                // early flush, 3 after join and 4 after the final flush.
                default: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label == 0 || label == 1 || label == 3) {
                        ResultKt.throwOnFailure(result);
                        if (label != 3) {
                            if (label == 0) {
                                this.label = 1;
                                // Same readiness wait as case 4 before any task lookup.
                                if (this.binder.scheduler.awaitReady(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            OtmServiceBinder otmServiceBinder = this.binder;
                            Object task = this.input;
                            // One getTask result serves both the terminal check and the status on
                            // this path.
                            OnboardingRequestData taskData = otmServiceBinder.getTask((TaskMetadataRecord) task);
                            if (taskData.isTerminal()) {
                                TaskMetadataSnapshot completed = taskData.getStatus();
                                BundleLogger.info("OTMServiceBinder", "[waitForCompleted] Flushing before calling onTaskCompleted.");
                                TaskScheduler taskScheduler = otmServiceBinder.scheduler;
                                this.savedState = completed;
                                this.label = 2;
                                if (taskScheduler.flush(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus(completed), this.binder.toTaskDetails(completed));
                                return Unit.INSTANCE;
                            }
                            // Unlike case 4, a non-terminal task without a Job ends the body with
                            // an IllegalStateException. No catch in this body handles it, so it
                            // leaves through the outer handler.
                            Job taskJob = otmServiceBinder.scheduler.get((ComponentNodeInfo) task);
                            if (taskJob == null) {
                                throw new IllegalStateException("[waitForCompleted] Task is not started.");
                            }
                            // Label 3 resumes after join; the next step reads the status again and
                            // reports it whatever it now is.
                            this.label = 3;
                            if (taskJob.join(this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        // Shared by the fall-through after join and the label 3 resume.
                        OtmServiceBinder otmServiceBinder = this.binder;
                        TaskMetadataSnapshot status = otmServiceBinder.getTask((TaskMetadataRecord) this.input).getStatus();
                        BundleLogger.info("OTMServiceBinder", "[waitForCompleted] Flushing before calling onTaskCompleted.");
                        this.savedState = status;
                        this.label = 4;
                        if (otmServiceBinder.scheduler.flush(this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus(status), this.binder.toTaskDetails(status));
                        return Unit.INSTANCE;
                    }
                    // Labels 2 and 4: the flush has finished, so the status saved before it is
                    // reported.
                    Object completed = this.savedState;
                    ResultKt.throwOnFailure(result);
                    ((TaskMetadataListener) this.callback).onTaskMetadata(this.binder.toTaskStatus((TaskMetadataSnapshot) completed), this.binder.toTaskDetails((OnboardingRequestData) completed));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this can be a throw
            // statement; the throw inside rethrow raises the original throwable itself.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the fresh instance that invoke runs. It puts binder, input and callback back into the
     * same slots through the constructor form that matches each case.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 2 share the proxy form; the typed null arguments only choose between
                // overloads that assign the same fields.
                return new TaskMetadataObserver((IBundleStream) this.input, this.binder, (ResultCallbackProxy) this.callback, completion, 0);
            case 1:
                return new TaskMetadataObserver((IBundleStream) this.input, this.binder, (ResultCallbackProxy) this.callback, completion, 1, (byte[]) null);
            case 2:
                return new TaskMetadataObserver((IBundleStream) this.input, this.binder, (ResultCallbackProxy) this.callback, completion, 2, (char[]) null);
            case 3: {
                OtmServiceBinder otmServiceBinder = this.binder;
                Object record = this.input;
                Object listener = this.callback;
                return new TaskMetadataObserver(otmServiceBinder, (TaskMetadataRecord) record, (TaskMetadataListener) listener, completion, 3);
            }
            case 4: {
                OtmServiceBinder otmServiceBinder = this.binder;
                Object record = this.input;
                Object listener = this.callback;
                return new TaskMetadataObserver(otmServiceBinder, (TaskMetadataRecord) record, (TaskMetadataListener) listener, completion, 4, (byte[]) null);
            }
            case 5:
                // Cases 5 and 6 pass callback first, because that form stores its first argument
                // in callback.
                return new TaskMetadataObserver((IBundleStream) this.callback, this.binder, (IObserver) this.input, completion, 5);
            case 6:
                return new TaskMetadataObserver((IBundleStream) this.callback, this.binder, (IObserver) this.input, completion, 6, null);
            // Any caseIndex outside 0 to 6 is recreated as 7, which invokeSuspend also routes to
            // the default body.
            default: {
                OtmServiceBinder otmServiceBinder = this.binder;
                Object record = this.input;
                Object listener = this.callback;
                return new TaskMetadataObserver(otmServiceBinder, (TaskMetadataRecord) record, (TaskMetadataListener) listener, completion, 7, (char[]) null);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so checked exceptions pass through
        // without wrapping and without a throws clause at the call site.
        throw (T) thrown;
    }
}

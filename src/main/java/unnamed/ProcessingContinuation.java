/*
 * Runs one task request as a coroutine in three suspending steps: decode a TaskMetadataRecord from
 * request, read an update from updateSource, then apply it through the OtmServiceBinder. With
 * arity 0 the update is every chunk of updateSource as a PersistableBundle, applied by
 * persistBundle; otherwise it is a StopReason decoded with StopReason.CODEC, applied by
 * interruptTask. label records which step a suspension happened in, and the saved fields carry the
 * record and binder across it. The callback hears the outcome once: onDone on success, or onResult
 * with a failure built from the error.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.PersistableBundle;

import java.util.concurrent.CancellationException;

final class ProcessingContinuation extends SuspendLambda implements BundleErrorListener {
    // 0: the update is read as a PersistableBundle, otherwise as a StopReason
    private final int arity;
    /**
     * Stream that the task record is decoded from in the first step.
     */
    final IBundleStream request;
    /**
     * Binder that applies the update and builds the failure result on error.
     */
    final OtmServiceBinder syncer;
    /**
     * Stream read in the second step; what it must hold depends on arity.
     */
    final IBundleStream updateSource;
    /**
     * Told once per run: onDone after the update is applied, or onResult with a failure.
     */
    final UnitCallbackProxy callback;
    /**
     * Step to resume at: 0 start, 1 record decoding, 2 update reading, 3 update applying.
     */
    int label;
    /**
     * The decoded record, kept from the update read onward so that a failure report can still name
     * the task.
     */
    Object savedState;
    /**
     * Binder and record held only while the update read is pending; both are cleared once the
     * apply step starts.
     */
    Object savedOwner;
    Object savedTask;

    public ProcessingContinuation(IBundleStream request,
                                  OtmServiceBinder syncer, IBundleStream updateSource, UnitCallbackProxy callback, Continuation completion,int arity) {
        super(2, completion);
        this.arity = arity;
        this.request = request;
        this.syncer = syncer;
        this.updateSource = updateSource;
        this.callback = callback;
    }

    /**
     * Same field setup as the other constructor; create uses this overload to build arity 1
     * copies.
     */
    public ProcessingContinuation(IBundleStream request,
                                  OtmServiceBinder syncer, IBundleStream updateSource, UnitCallbackProxy callback, Continuation completion,int arity, byte[] marker) {
        super(2, completion);
        this.arity = arity;
        this.request = request;
        this.syncer = syncer;
        this.updateSource = updateSource;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Builds a fresh copy tied to the given completion and starts it with Unit, so each run
        // has its own label and saved fields; both branches do the same.
        if(this.arity==0){
            return ((ProcessingContinuation) create((CoroutineScope) scope,
                    (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
        else {
            return ((ProcessingContinuation) create((CoroutineScope) scope,
                    (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies carry over request, syncer, updateSource and callback, start with label 0 and
        // keep this instance's arity.
        if(this.arity==0){
            return new ProcessingContinuation(request, this.syncer, updateSource,
                    callback, continuation,0);
        }
        else {
            return new ProcessingContinuation(request, this.syncer, updateSource,
                    callback, continuation,1, null);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if(arity==0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            UnitCallbackProxy proxy = this.callback;
            Object task = null;
            // The labelled blocks route control by exit: leaving updateRead goes to the apply
            // step, persisted to onDone, failed to the failure report, and done to the plain
            // return.
            done:
            {
                Exception error;
                failed:
                {
                    persisted:
                    {
                        Object owner;
                        Object record;
                        updateRead:
                        {
                            switch (state) {
                                case 0:
                                    // On the first start a failed input is thrown straight out and
                                    // never reaches the callback, because this check sits outside
                                    // the try.
                                    ResultKt.throwOnFailure(obj);
                                    try {
                                        // label is set before the call so that, if the call
                                        // suspends, resumption lands in case 1 with the decoded
                                        // record as obj.
                                        this.label = 1;
                                        obj = BundleUtils.processBundle(this.request, TaskMetadataRecord.CREATOR, this);
                                        // COROUTINE_SUSPENDED means the decode has not finished;
                                        // returning it yields, and the record arrives later on
                                        // resume.
                                        if (obj == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break;
                                case 1:
                                    try {
                                        // Resumed from the decode: a failed result becomes the
                                        // error sent to the callback, with task still null.
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break;
                                case 2:
                                    // Resumed from the update read: locals do not survive a
                                    // suspension, so the record and binder come back from the
                                    // saved fields.
                                    record = this.savedTask;
                                    owner = this.savedOwner;
                                    task = this.savedState;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break updateRead;
                                default:
                                    // Resumed after the apply step: only the record is restored,
                                    // and it is needed only if onDone throws.
                                    task = this.savedState;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break persisted;
                            }
                            TaskMetadataRecord taskRecord;
                            try {
                                // A result of any other type fails this cast and is reported like
                                // any other error.
                                taskRecord = (TaskMetadataRecord) obj;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            Object update;
                            try {
                                owner = this.syncer;
                                // The fields are written before the call because a suspension
                                // would lose the locals; savedState and savedTask both hold the
                                // record.
                                this.savedState = taskRecord;
                                this.savedOwner = owner;
                                this.savedTask = taskRecord;
                                this.label = 2;
                                // Reads every chunk of updateSource as the PersistableBundle to
                                // persist.
                                update = BundleUtils.readAllChunks(this.updateSource, this);
                            } catch (Exception ex) {
                                // Setting task here lets the failure report name the decoded
                                // record.
                                task = taskRecord;
                                error = ex;
                                break failed;
                            }
                            if (update == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            task = taskRecord;
                            obj = update;
                            record = task;
                        }
                        try {
                            PersistableBundle bundle = (PersistableBundle) obj;
                            this.savedState = task;
                            // The binder and record copies are no longer needed after this call,
                            // so only savedState keeps the record.
                            this.savedOwner = null;
                            this.savedTask = null;
                            this.label = 3;
                            // Persists the bundle for the record through the binder; if this
                            // suspends, the coroutine resumes in the default case.
                            if (((OtmServiceBinder) owner).persistBundle((TaskMetadataRecord) record, bundle,
                                    this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    try {
                        // Reached after the apply step or on resumption from it; if onDone itself
                        // throws, that error falls through to the failure report.
                        proxy.onDone();
                        break done;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                // Example: if the update read throws, task holds the decoded record and the binder
                // turns it and the error into the result passed to onResult; if the first decode
                // fails, task is null.
                proxy.onResult(OtmServiceBinder.buildFailure(this.syncer, (ComponentNodeInfo) task, error));
                // Cancellation is reported first and then rethrown so the coroutine ends
                // cancelled; every other error ends with Unit.
                if (error instanceof CancellationException) {
                    throw (CancellationException) error;
                }
            }
            return Unit.INSTANCE;
        }
        else{
            // Same state machine as the arity 0 branch; only the second and third steps differ.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            UnitCallbackProxy proxy = this.callback;
            Object task = null;
            done:
            {
                Exception error;
                failed:
                {
                    persisted:
                    {
                        Object owner;
                        Object record;
                        updateRead:
                        {
                            // Example: label 0 decodes the record, label 2 decodes a StopReason,
                            // label 3 waits on interruptTask, and then onDone runs.
                            switch (state) {
                                case 0:
                                    ResultKt.throwOnFailure(obj);
                                    try {
                                        this.label = 1;
                                        obj = BundleUtils.processBundle(this.request, TaskMetadataRecord.CREATOR, this);
                                        if (obj == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break;
                                case 1:
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break;
                                case 2:
                                    record = this.savedTask;
                                    owner = this.savedOwner;
                                    task = this.savedState;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break updateRead;
                                default:
                                    task = this.savedState;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    break persisted;
                            }
                            TaskMetadataRecord taskRecord;
                            try {
                                taskRecord = (TaskMetadataRecord) obj;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            Object update;
                            try {
                                owner = this.syncer;
                                this.savedState = taskRecord;
                                this.savedOwner = owner;
                                this.savedTask = taskRecord;
                                this.label = 2;
                                // Decodes the update as a StopReason with its codec instead of
                                // reading raw chunks.
                                update = BundleUtils.processBundle(this.updateSource, StopReason.CODEC, this);
                            } catch (Exception ex) {
                                task = taskRecord;
                                error = ex;
                                break failed;
                            }
                            if (update == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            task = taskRecord;
                            obj = update;
                            record = task;
                        }
                        try {
                            StopReason reason = (StopReason) obj;
                            this.savedState = task;
                            this.savedOwner = null;
                            this.savedTask = null;
                            this.label = 3;
                            // Interrupts the task with the decoded reason; as with persisting, a
                            // suspension resumes in the default case.
                            if (((OtmServiceBinder) owner).interruptTask((TaskMetadataRecord) record, reason,
                                    this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    try {
                        proxy.onDone();
                        break done;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                proxy.onResult(OtmServiceBinder.buildFailure(this.syncer, (ComponentNodeInfo) task, error));
                if (error instanceof CancellationException) {
                    throw (CancellationException) error;
                }
            }
            return Unit.INSTANCE;
        }
    }
}

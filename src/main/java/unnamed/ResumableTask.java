/*
 * Runs one of twenty-one coroutine bodies from a single suspend lambda: caseIndex picks the body
 * and target holds the object it works on. invoke makes a fresh instance through create, which
 * copies target and caseIndex and attaches the given continuation, then starts it by calling
 * invokeSuspend with Unit. invokeSuspend works as a small state machine. On first entry
 * resumeLabel is 0, and it is set to 1 just before the suspending call. If that call returns
 * COROUTINE_SUSPENDED, the marker is handed back so the coroutine machinery can call invokeSuspend
 * again with the result. The bodies cover running and mapping worker results, awaiting caches,
 * deferreds and futures, cancelling pending jobs, restoring saved task states, a timed service
 * connection and progress notifications.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Suspend lambda shared by several call sites; {@code caseIndex} selects which body runs
 * and {@code target} holds the object that body works on.
 */
public final class ResumableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 until the body reaches its suspending call and 1 after that, so a resumed
     * invokeSuspend takes the result path instead of starting the work again; no other value is
     * ever written.
     */
    int resumeLabel;
    /**
     * The object the selected body acts on, held as Object and cast to the type each case expects;
     * create passes this same reference to every new instance.
     */
    final Object target;
    /**
     * Selects the body: 0 to 19 have their own case, and any other value, including the 20 that
     * create uses, falls into the default branch of every switch.
     */
    private final int caseIndex;

    /**
     * Both arguments are only type-checked and not kept, because create ignores its first argument
     * and uses this.target instead; p2 becomes the new instance's completion continuation.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch builds a new instance so that the state of this one, especially resumeLabel,
        // is never reused between calls.
        switch (this.caseIndex) {
            // Unboxing p1 makes a null or non-Boolean first argument fail here with an exception
            // before any instance is created; case 1 does the same check.
            case 0:
                ((Boolean) p1).booleanValue();
                return ((ResumableTask) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((Boolean) p1).booleanValue();
                return ((ResumableTask) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            // Cases 2 and above require a CoroutineScope as the first argument; a wrong type
            // throws ClassCastException before the body starts.
            case 2:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResumableTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every case starts with ResultKt.throwOnFailure, so a failure passed in on resume is rethrown
     * before any work is done; most cases then either return the resumed result or finish the work
     * they started on first entry.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The outer try sends every throwable from any case through sneakyThrow, so checked
        // exceptions leave unchanged and undeclared.
        try {
            switch (this.caseIndex) {
                // Gets the Provider's session and returns whatever await produces; a
                // COROUTINE_SUSPENDED value is passed back as is, and the value delivered on
                // resume is returned directly.
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume, resumeLabel is 1 and result already holds the awaited value or a
                    // failure.
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    Session session = ((Provider) this.target).getSession();
                    this.resumeLabel = 1;
                    Object value = session.await();
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    Session session = ((Provider) this.target).getSession();
                    this.resumeLabel = 1;
                    Object value = session.await();
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                // Runs Step.run with this instance as its continuation and drops its value, so the
                // lambda always completes with Unit.
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.resumeLabel = 1;
                        if (((Step) this.target).run(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same pattern as the Step case, applied to a Stage.
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.resumeLabel = 1;
                        if (((Stage) this.target).run(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Awaits the Deferred in target and returns its value; a failed or cancelled
                // Deferred surfaces through await or through throwOnFailure on resume.
                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = ((Deferred) this.target).await(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                // Delegates to the worker's doWork and returns its result unchanged.
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = ((CoroutineWorker) this.target).doWork(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                // The worker-running block that the next case launches through withContext; it
                // returns WorkerWrapper.run's value as the block's result.
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = ((WorkerWrapper) this.target).run(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Case 7 maps every outcome of the worker run to a WorkResult: a normal
                    // result, WorkerStoppedException to WorkStopped with its reason,
                    // CancellationException to WorkFailure(false), and any other throwable to a logged
                    // WorkFailure(false).
                    WorkResult workResult;
                    // On a fresh start a failure in result is thrown outside the try below and is
                    // not turned into a WorkFailure; on resume the same check runs inside the try,
                    // so a failure from the withContext block is mapped by the catch clauses.
                    if (this.resumeLabel == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    try {
                        if (this.resumeLabel != 0) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                            // Builds the case-6 block with a null continuation; withContext
                            // supplies its own when it starts the block.
                            ResumableTask runBlock = new ResumableTask(workerWrapper, null, 6);
                            this.resumeLabel = 1;
                            // Runs the worker in the wrapper's coroutineContext and suspends this
                            // body until that block finishes.
                            result = CoroutineBuilders.withContext(workerWrapper.coroutineContext, runBlock, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Reached on a direct result from withContext or on resume with its value;
                        // the cast assumes the block produced a WorkResult.
                        workResult = (WorkResult) result;
                    } catch (WorkerStoppedException e) {
                        workResult = new WorkStopped(e.reason);
                    } catch (CancellationException e) {
                        workResult = new WorkFailure(false);
                    } catch (Throwable th) {
                        String tag = WorkerWrapperLog.TAG;
                        WorkLogger.get();
                        Log.e(tag, "Unexpected error in WorkerWrapper", th);
                        workResult = new WorkFailure(false);
                    }
                    Object wrapper = this.target;
                    // The holder is handed to the callback together with the mapped result and the
                    // wrapper; the callback is built with kind 5 and a null byte array.
                    ResultHolder resultHolder = new ResultHolder(0);
                    CompletionRunnable callback = new CompletionRunnable((Object) workResult, (Object) resultHolder, wrapper, 5, (byte[]) null);
                    ((WorkerWrapper) wrapper).completer.addCallback(callback);
                    // The return value is read from the holder right after the callback is
                    // registered with the wrapper's completer.
                    return resultHolder.value;
                }
                // Delegates to the constraint-tracking worker's delegateWork and returns its
                // result.
                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = ((ConstraintTrackingWorker) this.target).delegateWork(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                case 9: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    ConcurrentHashMap concurrentHashMap = PersistableCache.cache;
                    // Builds a cache key from the bundle in target, looks up the Deferred stored
                    // under it, and returns the value that Deferred produces.
                    Deferred cached = PersistableCache.get(CacheKeys.fromBundle((PersistableBundle) this.target));
                    this.resumeLabel = 1;
                    Object await = cached.await(this);
                    if (await == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return await;
                }
                case 10: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // No resumeLabel branch: every entry, first or resumed, rethrows a delivered
                    // failure and then re-runs the whole check loop.
                    ResultKt.throwOnFailure(result);
                    long interval;
                    // Rethrow a recorded failure, otherwise check again after one second.
                    do {
                        // A failure stored in the task's failure holder ends the polling by being
                        // thrown from this body.
                        Throwable failure = (Throwable) ((BaseTask) this.target).failure.get();
                        if (failure != null) {
                            throw failure;
                        }
                        // Every pass waits one second, converted by durationOf into the form
                        // delayNanos expects.
                        interval = MathUtils.durationOf(1, DurationUnit.SECONDS);
                        this.resumeLabel = 1;
                    } while (DelayHelper.delayNanos(interval, this) != coroutineSingletons);
                    return coroutineSingletons;
                }
                case 11: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = ((DefaultValueFactory) this.target).create(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                case 12: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Drains pendingJobs from the front; after a suspension the while loop simply
                    // restarts, so no position needs to be saved across resumes.
                    ResultKt.throwOnFailure(result);
                    while (true) {
                        Object task = this.target;
                        List pendingJobs = ((BaseTask) task).pendingJobs;
                        // An empty list, at first entry or after the last job, completes the body
                        // with Unit.
                        if (pendingJobs.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        // The job is removed before it is cancelled, so after a suspension the
                        // loop goes on with the next job and never handles this one again.
                        Job job = (Job) pendingJobs.remove(0);
                        // Only unfinished jobs are cancelled and then joined, so the body waits
                        // until each one has actually stopped before going on.
                        if (!job.isCompleted()) {
                            String prefixed = Utils.prefixed(task, "OnboardingTask(");
                            Objects.toString(job);
                            BundleLogger.log(prefixed, "Cancelling coroutine job ".concat(String.valueOf(job)));
                            this.resumeLabel = 1;
                            ChannelUtils.cancelJob(job);
                            Object join = job.join(this);
                            // A join that finished without suspending is treated as Unit and the
                            // loop continues at once.
                            if (join != coroutineSingletons) {
                                join = Unit.INSTANCE;
                            }
                            if (join == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            continue;
                        }
                        // Completed jobs are only logged as skipped and dropped. For example, with
                        // [A completed, B active], A is logged and removed, B is cancelled and
                        // joined, and the body then returns Unit.
                        String prefixed2 = Utils.prefixed(task, "OnboardingTask(");
                        Objects.toString(job);
                        int logged = BundleLogger.logSkipped(prefixed2,
                                "Not cancelling already completed coroutine job ".concat(String.valueOf(job)));
                        new Integer(logged);
                    }
                }
                case 13: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        TaskStateManager taskStateManager = (TaskStateManager) this.target;
                        // When this change flag is off, the body returns without reading anything
                        // from storage.
                        if (!taskStateManager.flags.isChangeEnabled(416177493L)) {
                            return Unit.INSTANCE;
                        }
                        StoreOperations storeOperations = taskStateManager.store;
                        KeyCodec keyCodec = ComponentNodeKeys.CODEC;
                        TaskStateCreator stateCreator = PersistableTaskState.CREATOR;
                        // The codec pairs the component-node key codec with the persisted
                        // task-state creator, so the stored bundle decodes into a map of
                        // ComponentNodeKey to PersistableTaskState.
                        MapBundleCodec mapBundleCodec = new MapBundleCodec(keyCodec, stateCreator);
                        this.resumeLabel = 1;
                        // Loads the map saved under "task_states"; the result comes back directly
                        // or later on resume.
                        result = storeOperations.loadBundle("task_states", mapBundleCodec, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A null map means nothing was stored, and the existing states are left as
                    // they are.
                    Map map = (Map) result;
                    if (map != null) {
                        Object manager = this.target;
                        Objects.toString(map);
                        BundleLogger.log("TaskStateManager", "Restored task states from disk: ".concat(map.toString()));
                        // The presized LinkedHashMap keeps the loaded map's iteration order for
                        // the entries it restores.
                        int capacity = CollectionUtils.mapCapacity(map.size());
                        Map restored = new LinkedHashMap<>(capacity);
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            Object key = entry.getKey();
                            ComponentNodeKey componentNodeKey = (ComponentNodeKey) entry.getKey();
                            PersistableTaskState persistableTaskState = (PersistableTaskState) entry.getValue();
                            OnboardingTaskKey taskKey = new OnboardingTaskKey(componentNodeKey, 3);
                            String str = persistableTaskState.getType();
                            // The hash code only narrows the choice; each branch then confirms
                            // with equals. A type that matches none of "Failed", "InProgress" or
                            // "Success" reaches the IllegalStateException, which aborts the whole
                            // restore before anything is put into states.
                            int hashCode = str.hashCode();
                            TaskState taskState;
                            if (hashCode != -202516509) {
                                if (hashCode != 646453906) {
                                    // A failed state keeps its RESULT bundle, read without a
                                    // presence check, its metadata or EMPTY, and its error text
                                    // wrapped as SensitiveString; a missing error becomes a fixed
                                    // NonSensitiveString message.
                                    if (hashCode == 2096857181 && str.equals("Failed")) {
                                        NodeRefImpl nodeRef = new NodeRefImpl(persistableTaskState);
                                        PersistableBundle bundle = persistableTaskState.resultBundle;
                                        long nodeId = OnboardingHelper.getNodeIdFromBundle(bundle);
                                        PersistableBundle taskResult = bundle.getPersistableBundle("com.android.onboarding.task.RESULT");
                                        OnboardingMetadataStore metadata = (OnboardingMetadataStore) BundleUtils.getOrDefault(bundle,
                                                "com.android.onboarding.task.LAST_METADATA", OnboardingMetadataStore.EMPTY);
                                        String error = bundle.getString("com.android.onboarding.task.ERROR");
                                        MaybeSensitiveString message = error != null ? new SensitiveString(error)
                                                : new NonSensitiveString("Failed to parse error message in the bundle.");
                                        taskState = new OnboardingTaskFailure(taskKey, nodeRef, nodeId, taskResult, metadata, message);
                                        restored.put(key, Outcomes.of(taskState));
                                        continue;
                                    }
                                } else if (str.equals("InProgress")) {
                                    // An in-progress state carries only the node reference and the
                                    // node id read from its bundle.
                                    NodeRefImpl nodeRef = new NodeRefImpl(persistableTaskState);
                                    long nodeId = OnboardingHelper.getNodeIdFromBundle(persistableTaskState.resultBundle);
                                    taskState = new InProgressTaskState(taskKey, nodeRef, nodeId);
                                    restored.put(key, Outcomes.of(taskState));
                                    continue;
                                }
                            } else if (str.equals("Success")) {
                                NodeRefImpl nodeRef = new NodeRefImpl(persistableTaskState);
                                PersistableBundle bundle = persistableTaskState.resultBundle;
                                long nodeId = OnboardingHelper.getNodeIdFromBundle(bundle);
                                // A success state requires a RESULT bundle; containsKey is checked
                                // first, so an absent key gives null here rather than a lookup.
                                PersistableBundle taskResult = bundle.containsKey("com.android.onboarding.task.RESULT")
                                        ? bundle.getPersistableBundle("com.android.onboarding.task.RESULT") : null;
                                if (taskResult == null) {
                                    Class bundleClass = bundle.getClass();
                                    String missing = "Key com.android.onboarding.task.RESULT: "
                                            + PersistableBundle.class.getName() + " is missing in the "
                                            + bundleClass.getName() + ".";
                                    // A missing result stops the restore with a message naming the
                                    // key, PersistableBundle and the bundle's runtime class, such
                                    // as "Key com.android.onboarding.task.RESULT:
                                    // android.os.PersistableBundle is missing in the
                                    // android.os.PersistableBundle.".
                                    throw new NoSuchElementException(missing);
                                }
                                OnboardingMetadataStore metadata = (OnboardingMetadataStore) BundleUtils.getOrDefault(bundle,
                                        "com.android.onboarding.task.LAST_METADATA", OnboardingMetadataStore.EMPTY);
                                taskState = new SuccessTaskState(taskKey, nodeRef, nodeId, taskResult, metadata);
                                restored.put(key, Outcomes.of(taskState));
                                continue;
                            }
                            throw new IllegalStateException("Unknown OnboardingTaskState(type=" + persistableTaskState.getType() + ")");
                        }
                        ((TaskStateManager) manager).states.putAll(restored);
                    }
                    return Unit.INSTANCE;
                }
                // Runs the manager's doSync and completes with Unit whatever it returns.
                case 14: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.resumeLabel = 1;
                        if (((TaskStateManager) this.target).doSync(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Suspends on the ListenableFuture through FutureAwaiter and returns its value; a
                // failed future comes back as a thrown exception.
                case 15: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    this.resumeLabel = 1;
                    Object value = FutureAwaiter.await((ListenableFuture) this.target, this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return value;
                }
                case 16: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The support check and the UNSPECIFIED to CONNECTING compare-and-set run only
                    // on first entry, so only one caller that sees UNSPECIFIED starts a
                    // connection, and every other caller returns Unit at once.
                    if (this.resumeLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        SearchSessionManager searchSessionManager = (SearchSessionManager) this.target;
                        if (!searchSessionManager.isSupported()
                                || !Utils.compareAndSet(searchSessionManager.state, ConnectionState.UNSPECIFIED, ConnectionState.CONNECTING)) {
                            return Unit.INSTANCE;
                        }
                    }
                    try {
                        // On resume the failure check runs inside the try, so a timeout or
                        // connection error delivered on resume is still caught below.
                        if (this.resumeLabel != 0) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            long millis = SearchSessionManager.TIMEOUT.toMillis();
                            ConnectionTask connectTask = new ConnectionTask((SearchSessionManager) this.target, null, 3);
                            this.resumeLabel = 1;
                            // Runs the connection task (kind 3) under a limit of TIMEOUT in
                            // milliseconds; the task's result is not used.
                            result = ChannelUtils.withTimeout(millis, connectTask, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (TimeoutCancellationException e) {
                        SearchSessionManager.LOG.logWarning("Timed out connecting to Custom Tabs service.");
                        ((SearchSessionManager) this.target).reset();
                    } catch (Exception e) {
                        SearchSessionManager.LOG.logWarning("Failed to connect to Custom Tabs service: ".concat(e.toString()));
                        ((SearchSessionManager) this.target).reset();
                    }
                    return Unit.INSTANCE;
                }
                // Waits for TIMEOUT and then calls reset; if the delay is cancelled,
                // throwOnFailure on resume throws first and reset is skipped.
                case 17: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        long millis = SearchSessionManager.TIMEOUT.toMillis();
                        this.resumeLabel = 1;
                        if (DelayHelper.delayMillis(millis, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ((SearchSessionManager) this.target).reset();
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Reads the bound service from the host's notifier; the transaction runs
                        // without suspending, so the body always finishes on first entry.
                        ProgressNotifier notifier = ((ProgressHost) this.target).getNotifier();
                        this.resumeLabel = 1;
                        ServiceProxy service = (ProgressService) notifier.binder.get();
                        Object outcome;
                        // With no connected service the click is only logged as a warning, and the
                        // body still completes normally.
                        if (service == null) {
                            ProgressNotifier.LOG.logWarning("Cannot notify service of progress indicator click, service is not connected");
                            outcome = Unit.INSTANCE;
                        } else {
                            try {
                                // Sends transaction code 4 with freshly obtained data; a
                                // RemoteException is logged and not rethrown, so the caller never
                                // sees a failed notification.
                                service.transact(4, service.obtainData());
                                ProgressNotifier.LOG.logDebug("Notified service of progress indicator click");
                            } catch (RemoteException e) {
                                ProgressNotifier.LOG.logError("Failed to notify service of progress indicator click", e);
                            }
                            outcome = Unit.INSTANCE;
                        }
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Same flow as the click notification, but it sends transaction code 6 and
                        // logs tooltip messages.
                        ProgressNotifier notifier = ((ProgressHost) this.target).getNotifier();
                        this.resumeLabel = 1;
                        ServiceProxy service = (ProgressService) notifier.binder.get();
                        Object outcome;
                        if (service == null) {
                            ProgressNotifier.LOG.logWarning("Cannot notify service of tooltip shown, service is not connected");
                            outcome = Unit.INSTANCE;
                        } else {
                            try {
                                service.transact(6, service.obtainData());
                                ProgressNotifier.LOG.logDebug("Notified service of tooltip shown");
                            } catch (RemoteException e) {
                                ProgressNotifier.LOG.logError("Failed to notify service of tooltip shown", e);
                            }
                            outcome = Unit.INSTANCE;
                        }
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The label is read before the failure check, but both paths call
                    // throwOnFailure, so a delivered failure is thrown either way.
                    int label = this.resumeLabel;
                    ResultKt.throwOnFailure(result);
                    if (label == 0) {
                        ProgressOwner progressOwner = (ProgressOwner) this.target;
                        ProgressHost progressHost = progressOwner.host;
                        // With no host or no flow there is nothing to collect, and the body
                        // completes with Unit.
                        if (progressHost == null) {
                            return Unit.INSTANCE;
                        }
                        Flow flow = progressHost.getFlow();
                        if (flow == null) {
                            return Unit.INSTANCE;
                        }
                        // The collector is built for the same owner, so each emitted value goes to
                        // that ProgressOwner.
                        ProgressCollector collector = new ProgressCollector(progressOwner);
                        this.resumeLabel = 1;
                        if (flow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Collecting never completes normally.
                    throw new KotlinNothingValueException();
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's flow rules while
            // the original throwable propagates.
            throw sneakyThrow(th);
        }
    }

    /**
     * Ignores obj and copies this instance's target and caseIndex into a new instance bound to the
     * given continuation, with resumeLabel back at 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                Object obj2 = this.target;
                return new ResumableTask((Provider) obj2, continuation, 0);
            case 1:
                Object obj3 = this.target;
                // The constructors with a byte array differ only in signature; the array is never
                // read.
                return new ResumableTask((Provider) obj3, continuation, 1, null);
            case 2:
                Object obj4 = this.target;
                return new ResumableTask((Step) obj4, continuation, 2);
            case 3:
                Object obj5 = this.target;
                return new ResumableTask((Stage) obj5, continuation, 3);
            case 4:
                Object obj6 = this.target;
                return new ResumableTask((Source) obj6, continuation, 4);
            case 5:
                Object obj7 = this.target;
                return new ResumableTask((CoroutineWorker) obj7, continuation, 5);
            case 6:
                Object obj8 = this.target;
                return new ResumableTask((WorkerWrapper) obj8, continuation, 6);
            case 7:
                Object obj9 = this.target;
                return new ResumableTask((WorkerWrapper) obj9, continuation, 7, null);
            case 8:
                Object obj10 = this.target;
                return new ResumableTask((ConstraintTrackingWorker) obj10, continuation, 8);
            case 9:
                Object obj11 = this.target;
                return new ResumableTask((PersistableBundle) obj11, continuation, 9);
            case 10:
                Object obj12 = this.target;
                return new ResumableTask((BaseTask) obj12, continuation, 10);
            case 11:
                Object obj13 = this.target;
                return new ResumableTask((DefaultValueFactory) obj13, continuation, 11);
            case 12:
                Object obj14 = this.target;
                return new ResumableTask((BaseTask) obj14, continuation, 12, null);
            case 13:
                Object obj15 = this.target;
                return new ResumableTask((TaskStateManager) obj15, continuation, 13);
            case 14:
                Object obj16 = this.target;
                return new ResumableTask((TaskStateManager) obj16, continuation, 14, null);
            case 15:
                Object obj17 = this.target;
                return new ResumableTask((ListenableFuture) obj17, continuation, 15);
            case 16:
                Object obj18 = this.target;
                return new ResumableTask((SearchSessionManager) obj18, continuation, 16);
            case 17:
                Object obj19 = this.target;
                return new ResumableTask((SearchSessionManager) obj19, continuation, 17, null);
            case 18:
                Object obj20 = this.target;
                return new ResumableTask((ProgressHost) obj20, continuation, 18);
            case 19:
                Object obj21 = this.target;
                return new ResumableTask((ProgressHost) obj21, continuation, 19, null);
            // Any index outside 0 to 19 produces an instance with index 20, which then always
            // takes the default branch.
            default:
                Object obj22 = this.target;
                return new ResumableTask((ProgressOwner) obj22, continuation, 20);
        }
    }

    /**
     * Arity 2 passed to SuspendLambda matches the two arguments of Function2.invoke; every
     * constructor sets only caseIndex and target.
     */
    public ResumableTask(Step step, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = step;
    }

    public ResumableTask(Stage stage, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = stage;
    }

    public ResumableTask(PersistableBundle persistableBundle, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = persistableBundle;
    }

    public ResumableTask(CoroutineWorker coroutineWorker, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = coroutineWorker;
    }

    public ResumableTask(ConstraintTrackingWorker constraintTrackingWorker, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = constraintTrackingWorker;
    }

    public ResumableTask(WorkerWrapper workerWrapper, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = workerWrapper;
    }

    /**
     * Behaves the same as the three-argument WorkerWrapper constructor; the byte array is ignored.
     */
    public ResumableTask(WorkerWrapper workerWrapper, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = workerWrapper;
    }

    public ResumableTask(BaseTask baseTask, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = baseTask;
    }

    public ResumableTask(BaseTask baseTask, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = baseTask;
    }

    public ResumableTask(TaskStateManager taskStateManager, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = taskStateManager;
    }

    public ResumableTask(TaskStateManager taskStateManager, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = taskStateManager;
    }

    public ResumableTask(SearchSessionManager searchSessionManager, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = searchSessionManager;
    }

    public ResumableTask(SearchSessionManager searchSessionManager, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = searchSessionManager;
    }

    public ResumableTask(ProgressHost progressHost, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = progressHost;
    }

    public ResumableTask(ProgressHost progressHost, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = progressHost;
    }

    /**
     * Used for the flow-collecting default branch; target must be a ProgressOwner for that
     * branch's cast.
     */
    public ResumableTask(ProgressOwner progressOwner, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = progressOwner;
    }

    public ResumableTask(ListenableFuture listenableFuture, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = listenableFuture;
    }

    public ResumableTask(DefaultValueFactory defaultValueFactory, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = defaultValueFactory;
    }

    public ResumableTask(Source source, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = source;
    }

    /**
     * Both Provider constructors store the same provider; the one with a byte array is the one
     * create uses for index 1.
     */
    public ResumableTask(Provider provider, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = provider;
    }

    public ResumableTask(Provider provider, Continuation continuation, int caseIndex, byte[] bArr) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = provider;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at run time and the original throwable,
        // checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}

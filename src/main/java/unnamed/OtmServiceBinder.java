/*
 * Serves five binder transactions for onboarding task runs, each keyed by a TaskMetadataRecord:
 * version, start, state lookup, result wait and interrupt. Starting stores an in-progress state,
 * remembers the live task by the record's identity, and attaches a completion handler that
 * replaces the state with success or failure. The scheduler then tracks the run for observers. The
 * state store, the running map and the metadata map are shared by the binder calls and by the
 * suspending forms used from coroutines.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.SystemClock;

import java.time.Instant;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Binder of the onboarding task service. A client starts a run of one of the app's onboarding
 * tasks, asks for the run's state, waits for its result and may ask it to stop. Runs are named by
 * a {@link TaskMetadataRecord}; states travel as their persisted bundles.
 */
public final class OtmServiceBinder extends RemoteStub {
  /**
   * Passed to RemoteStub as the interface descriptor, so it must match the client's string
   * exactly.
   */
  public static final String DESCRIPTOR = "com.android.onboarding.tasks.service.IOnboardingTaskService";
  /**
   * Returned by the version transaction so a client can tell which transaction set this binder
   * speaks.
   */
  public static final int VERSION = 1;

  /** () -> int version. */
  public static final int TRANSACTION_GET_VERSION = 1;
  /** (record, input bundle) -> int started (1) or not (0). */
  public static final int TRANSACTION_START_TASK = 2;
  /** (record) -> state bundle, or null for an unknown run. */
  public static final int TRANSACTION_GET_TASK_STATE = 3;
  /** (record, IResultCallback) -> the callback gets the terminal state once the run ends. */
  public static final int TRANSACTION_AWAIT_RESULT = 4;
  /** (record, stop reason bundle) -> the running task is stopped if its contract accepts the reason. */
  public static final int TRANSACTION_INTERRUPT_TASK = 5;

  private final Context context;
  public final TaskRegistry taskRegistry;
  /**
   * Holds one TaskState per run. Having an entry here is what makes a run known to startTask and
   * getTask.
   */
  public final TaskStore store = new TaskStore();
  /**
   * Marked ready in the constructor. awaitTaskState queues its lookups through whenReady.
   */
  public final TaskScheduler scheduler = new TaskScheduler();
  /** The app context, for the coroutine bodies of the binder calls. */
  public final ExecutorSupplier contextHolder;
  /** The onboarding changes (flags) in force, read once when first asked. */
  public final ExecutorSupplier featureFlagsProvider;
  /**
   * Live tasks keyed by record identity: added at start and removed when the work completes, so
   * interruptTask finds nothing for a run that has ended. It is a concurrent map because the
   * completion handler runs on the thread that finishes the work.
   */
  private final Map<String, BaseTask> running = new ConcurrentHashMap<>();
  /**
   * Latest metadata per record identity. convertMetadata creates an empty entry on first read, and
   * persistBundle overwrites it.
   */
  private final Map<String, OnboardingMetadataStore> metadata = new ConcurrentHashMap<>();

  public OtmServiceBinder(Context context, TaskRegistry taskRegistry) {
    super(DESCRIPTOR);
    // Tasks receive this application context, which outlives the service.
    this.context = context.getApplicationContext();
    this.taskRegistry = taskRegistry;
    this.contextHolder = new ExecutorSupplier(this.context, 0);
    this.featureFlagsProvider = new ExecutorSupplier((Supplier<Object>) () -> new DefaultOnboardingChanges(this.context), 0);
    scheduler.markReady();
  }

  @Override
  protected boolean handleTransact(int code, Parcel data, Parcel reply) {
    // Every handled case writes "no exception" before its reply values. An unknown code returns
    // false, which reports the transaction as not handled.
    switch (code) {
      case TRANSACTION_GET_VERSION:
        reply.writeNoException();
        reply.writeInt(VERSION);
        return true;
      case TRANSACTION_START_TASK: {
        TaskMetadataRecord record = readRecord(data);
        // The input may be null; startTask replaces a null input with an empty bundle.
        PersistableBundle input = data.readPersistableBundle(getClass().getClassLoader());
        // If the record is already in the store, the reply is 0 and the existing run is left
        // alone.
        boolean started = startTask(record, input);
        reply.writeNoException();
        reply.writeInt(started ? 1 : 0);
        return true;
      }
      case TRANSACTION_GET_TASK_STATE: {
        // An unknown run gets a null bundle in reply, not an error.
        TaskState state = store.get(readRecord(data));
        reply.writeNoException();
        reply.writePersistableBundle(state == null ? null : state.toPersistableBundle());
        return true;
      }
      case TRANSACTION_AWAIT_RESULT: {
        TaskMetadataRecord record = readRecord(data);
        ResultCallbackProxy callback = new ResultCallbackProxy(data.readStrongBinder());
        // The reply goes back before the run ends; the client learns the terminal state only
        // through its callback.
        store.whenComplete(record, state -> callback.onSuccess(new BundleStreamStub(state)));
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_INTERRUPT_TASK: {
        TaskMetadataRecord record = readRecord(data);
        // The stop reason arrives as a bundle and is decoded with StopReason's codec before the
        // node's accepts check.
        StopReason reason = (StopReason) StopReason.CODEC.parseBundle(data.readPersistableBundle(getClass().getClassLoader()));
        interruptTask(record, reason);
        reply.writeNoException();
        return true;
      }
      default:
        return false;
    }
  }

  private static TaskMetadataRecord readRecord(Parcel data) {
    // Every run-specific transaction reads the record first, so a client must write the record
    // before any other argument.
    return (TaskMetadataRecord) TaskMetadataRecord.CREATOR.parseBundle(
        data.readPersistableBundle(TaskMetadataRecord.class.getClassLoader()));
  }

  /**
   * Starts the run with the input unless it is already known; its state is in progress until the
   * task's work ends, then success with the work's result bundle, or failure.
   */
  public boolean startTask(TaskMetadataRecord record, PersistableBundle input) {
    // Any stored state, whether running or finished, blocks a second start with the same record.
    if (store.get(record) != null) {
      return false;
    }
    // If create throws, nothing has been stored yet, so the record stays unknown and can be
    // started again.
    BaseTask task = taskRegistry.create(record);
    // Captured once and reused for both the in-progress state and the terminal state.
    ResultDecoder decoder = task.getNode().getResultDecoder();
    // Elapsed realtime is unaffected by wall-clock changes; it is used only for the failure's
    // duration.
    long start = SystemClock.elapsedRealtime();
    // Stored before the work starts, so a second start with the same record is refused while this
    // run is active.
    store.put(record, new InProgressTaskState(decoder, record, record.runId));
    // Registered before execute, so an interrupt that arrives as soon as the work begins can find
    // the task.
    running.put(record.identity(), task);
    Deferred work = task.execute(context, prepareStartBundle(input));
    // The cause is null on normal completion and non-null on failure or cancellation; a cancelled
    // run therefore ends as a failure.
    work.invokeOnCompletion(cause -> {
      // Removed before the terminal state is stored, so interrupts from this point on are ignored.
      running.remove(record.identity());
      TaskState end;
      if (cause == null) {
        // The completed value must be Persistable; its bundle becomes the success result.
        PersistableBundle result = ((Persistable) work.getCompleted()).toPersistableBundle();
        end = new SuccessTaskState(decoder, record, record.runId, result, null);
      } else {
        BundleLogger.error("OTMServiceBinder", "Task " + record + " failed", cause);
        // The failure carries the elapsed milliseconds (for example, a start at 1000 and a failure
        // at 4500 give 3500) and the cause's message. A null message becomes the text "null"
        // through String.valueOf.
        end = new OnboardingTaskFailure(decoder, record, SystemClock.elapsedRealtime() - start, null, null,
            new NonSensitiveString(String.valueOf(cause.getMessage())));
      }
      // Replaces the in-progress entry; this terminal state is what result waiters receive.
      store.put(record, end);
      return Unit.INSTANCE;
    });
    // After the handler above, so observers see the terminal state once the run's updates end.
    scheduler.start(record, work);
    return true;
  }

  /** Passes the stop request to the running task when its contract accepts the reason. */
  public void interruptTask(TaskMetadataRecord record, StopReason reason) {
    // Looked up by identity string; a run that has ended or never started is silently ignored.
    BaseTask task = running.get(record.identity());
    // The base contract refuses every reason, so only contracts that override accepts can be
    // stopped.
    if (task != null && task.getNode().accepts(reason)) {
      task.onInterrupted(reason);
    }
  }

  /** The start input a run gets: the client's bundle, or an empty one. */
  public PersistableBundle prepareStartBundle(PersistableBundle input) {
    return input == null ? new PersistableBundle() : input;
  }

  /** Suspending form of {@link #startTask(TaskMetadataRecord, PersistableBundle)}; fails for a known run. */
  public Object startTask(TaskMetadataRecord record, PersistableBundle input, Continuation continuation) {
    // The binder transaction replies 0 for a known run; this suspending form throws instead.
    if (!startTask(record, input)) {
      throw new IllegalStateException("Task " + record + " is already started.");
    }
    return Unit.INSTANCE;
  }

  /** Suspending form of {@link #interruptTask(TaskMetadataRecord, StopReason)}. */
  public Object interruptTask(TaskMetadataRecord record, StopReason reason, Continuation continuation) {
    interruptTask(record, reason);
    return Unit.INSTANCE;
  }

  /** The run's latest metadata (empty until the task reports some). */
  public OnboardingMetadataStore convertMetadata(TaskMetadataRecord record) {
    // computeIfAbsent stores the empty store it creates, so later reads return that same object
    // until persistBundle replaces it.
    return metadata.computeIfAbsent(record.identity(), k -> new OnboardingMetadataStore());
  }

  /** Records the run's new metadata and sends it to the run's observers. */
  public Object persistBundle(TaskMetadataRecord record, PersistableBundle bundle, Continuation continuation) {
    // Stamped with the current wall-clock instant.
    OnboardingMetadataStore update = new OnboardingMetadataStore(Instant.now(), bundle);
    // Stored before publishing, so a read made during publication already sees the new metadata.
    metadata.put(record.identity(), update);
    // Returns whatever the scheduler's publish returns, so the caller suspends through it when
    // publish suspends.
    return scheduler.publish(record, update, continuation);
  }

  /** The run's metadata changes while it runs; empty for a run that is not running. */
  public Flow createFlow(TaskMetadataRecord record) {
    // Keyed by the record's component node key, unlike the maps here, which use its identity
    // string.
    ReceiveChannel updates = scheduler.tasks.get(record.asComponentNodeKey());
    // receiveAsFlow hands each update to only one collector; several collectors of the same run
    // split the updates between them rather than each getting a copy.
    return updates == null ? FlowKt.emptyFlow() : FlowKt.receiveAsFlow(updates);
  }

  /** A copy of a metadata bundle for a client, detached from the run's own. */
  public PersistableBundle convert(PersistableBundle bundle) {
    // A new bundle with the same mappings, so adding or removing keys on it leaves the stored
    // bundle's keys unchanged.
    return new PersistableBundle(bundle);
  }

  /** Suspends until the run ends and returns its terminal state. */
  public Object fetchResult(TaskMetadataRecord record, Continuation continuation) {
    return store.awaitCompletion(toRequest(record), continuation);
  }

  public static TaskRequest toRequest(TaskMetadataRecord record) {
    return new TaskRequest(record);
  }

  /** The run's state and metadata now; fails for a run this binder has not started. */
  public TaskMetadataSnapshot getTask(TaskMetadataRecord record) {
    TaskState state = store.get(record);
    // The state transaction replies null for an unknown run; this method throws instead.
    if (state == null) {
      throw new NoSuchElementException("Unknown task " + record);
    }
    // Reading metadata here creates the run's empty metadata entry if it has none yet.
    return new TaskMetadataSnapshot(state, convertMetadata(record));
  }

  /** Suspends until the scheduler is ready, then gives the run's state and metadata. */
  public Object awaitTaskState(TaskMetadataRecord record, Continuation continuation) {
    // Bridges the callback-style whenReady to suspension: the deferred is completed inside the
    // callback and awaited below.
    CompletableDeferred<Object> task = CompletableDeferredKt.CompletableDeferred(null);
    scheduler.whenReady(() -> {
      try {
        task.complete(getTask(record));
      } catch (RuntimeException e) {
        task.completeExceptionally(e);
      }
    });
    return task.await(continuation);
  }

  public PersistableBundle toTaskStatus(TaskMetadataSnapshot snapshot) {
    // Sends only the state; the snapshot's metadata is not included.
    return snapshot.getState().toPersistableBundle();
  }

  public PersistableBundle toTaskDetails(OnboardingRequestData data) {
    return data.getConfig().toPersistableBundle();
  }

  /** The state as its client reads it: its result decoded with the task contract's decoder. */
  public TaskState toClientState(TaskState state) {
    // Swaps in the decoder from the registry's contract. For example, a restored state whose
    // OnboardingTaskKey decoder passes values through gets the contract's real decoder.
    return state.withDecoder(taskRegistry.contract(state));
  }

  /** The result bundle of a run that ended (null when it has none or still runs). */
  public PersistableBundle toClientResult(TaskState state) {
    // Success and failure states both carry a result field; any other state, such as in progress,
    // gives null.
    if (state instanceof SuccessTaskState) {
      return ((SuccessTaskState) state).result;
    }
    return state instanceof OnboardingTaskFailure ? ((OnboardingTaskFailure) state).result : null;
  }

  /**
   * The failure a client is given when a call about the run throws (its decoder unresolved until the
   * client reads it); the binder is the receiver of the private helper the frames reach through this.
   */
  public static IBundleStream buildFailure(OtmServiceBinder binder, ComponentNodeInfo record, Exception error) {
    BundleLogger.error("OTMServiceBinder", "Call for task " + record + " failed", error);
    NonSensitiveString message = new NonSensitiveString("Task execution failed with an exception.");
    // Without a record there is no state to build, so a bare bundle carries only the fixed error
    // text under its key.
    if (record == null) {
      PersistableBundle bundle = new PersistableBundle();
      bundle.putString("com.android.onboarding.task.ERROR", message.getValue());
      // The lambda returns the same bundle object on every call.
      return new BundleStreamStub(() -> bundle);
    }
    // With a record, a failure state is built from the record and the fixed message; the exception
    // itself is only logged.
    return new BundleStreamStub(ParcelFieldUtils.createState(record, message));
  }
}

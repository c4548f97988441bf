/*
 * Runs one of fourteen coroutine bodies in a single suspend-lambda class, chosen by resumeCase: 0
 * through 12, with every other value going to the default body. The bodies cover a data-store
 * update, starting a worker and awaiting its future, observing a flow, reading and writing
 * bundles, task-service calls that report failures, a select between two jobs, and cancelling or
 * half-closing a call. Each constructor stores its three captured values in receiver, argument and
 * owner, but which value goes into which slot differs between constructors. create() must read
 * each value back from the same slot its constructor wrote. invoke() builds a fresh copy through
 * create() and starts it with Unit. invokeSuspend then dispatches on resumeCase and, inside each
 * body, on state, so that a resumed call continues after the step that suspended.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import android.os.PersistableBundle;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Arity 2 is passed to SuspendLambda because invoke takes a scope or value plus a completion
 * continuation.
 */
public final class SuspendTaskWorker extends SuspendLambda
		implements BundleErrorListener {
	/**
	 * Label of the suspension point: 0 on a fresh instance, and set just before each suspending
	 * call so the next invokeSuspend call knows which step already ran and what the incoming value
	 * is.
	 */
	int state;

	/**
	 * Body 3: source goes in receiver, key in argument and observer in owner.
	 */
	public SuspendTaskWorker(StateSource source, Subscription key, ChangeNotifier observer,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = source;
		this.argument = key;
		this.owner = observer;
	}

	/**
	 * Body 2: the work item goes in argument, the worker in receiver and the parameters in owner.
	 */
	public SuspendTaskWorker(WorkItem item, ListenableWorker worker, WorkerParameters parameters,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.argument = item;
		this.receiver = worker;
		this.owner = parameters;
	}

	/**
	 * Body 5: store goes in receiver, key in argument and the bundle to write in owner.
	 */
	public SuspendTaskWorker(BundleStore store, String key, PersistableBundle bundle,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = store;
		this.argument = key;
		this.owner = bundle;
	}

	/**
	 * Body 7: binder goes in receiver, record in argument and the bundle holding the stop reason
	 * in owner.
	 */
	public SuspendTaskWorker(OtmServiceBinder binder, TaskMetadataRecord record, PersistableBundle bundle,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = binder;
		this.argument = record;
		this.owner = bundle;
	}

	/**
	 * Body 8 uses the same slots as body 7; the trailing array only makes this signature differ
	 * from the one above, and create() passes null for it.
	 */
	public SuspendTaskWorker(OtmServiceBinder binder, TaskMetadataRecord record, PersistableBundle bundle,
			Continuation completion, int resumeCase, byte[] unused) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = binder;
		this.argument = record;
		this.owner = bundle;
	}

	/**
	 * Body 6: unlike bodies 7 and 8, the binder goes in owner, the record in receiver and the
	 * callback in argument.
	 */
	public SuspendTaskWorker(OtmServiceBinder binder, TaskMetadataRecord record, TaskStateCallback callback,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.owner = binder;
		this.receiver = record;
		this.argument = callback;
	}

	/**
	 * Body 9: binder goes in owner, record in receiver and listener in argument.
	 */
	public SuspendTaskWorker(OtmServiceBinder binder, TaskMetadataRecord record, TaskMetadataListener listener,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.owner = binder;
		this.receiver = record;
		this.argument = listener;
	}

	/**
	 * Body 10: the watched task goes in receiver, the watcher task in owner and the factory in
	 * argument.
	 */
	public SuspendTaskWorker(BaseTask watched, BaseTask watcher, DefaultValueFactory factory,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = watched;
		this.owner = watcher;
		this.argument = factory;
	}

	/**
	 * Body 11: channel goes in argument, the cause in receiver and the call in owner.
	 */
	public SuspendTaskWorker(ProducerChannel channel, Exception cause, CallHandle call,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.argument = channel;
		this.receiver = cause;
		this.owner = call;
	}

	/**
	 * Default body, created with resumeCase 13: transformer goes in argument, collector in
	 * receiver and the emitted value in owner.
	 */
	public SuspendTaskWorker(FlowTransformer transformer, FlowCollector collector, Object emitted,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.argument = transformer;
		this.receiver = collector;
		this.owner = emitted;
	}

	/**
	 * Body 12: holder goes in receiver, call in owner and helper in argument; no body reads the
	 * helper back except create().
	 */
	public SuspendTaskWorker(RequestHolder holder, CallHandle call, ChoiceEngineHelper helper,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.receiver = holder;
		this.owner = call;
		this.argument = helper;
	}

	/**
	 * Body 1: store goes in owner, ack in argument and action in receiver.
	 */
	public SuspendTaskWorker(StoreImpl store, UpdateAck ack, StoreAction action,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.owner = store;
		this.argument = ack;
		this.receiver = action;
	}

	/**
	 * Body 0: store goes in owner, request in receiver and ack in argument.
	 */
	public SuspendTaskWorker(StoreImpl store, UpdateRequest request, UpdateAck ack,
			Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.owner = store;
		this.receiver = request;
		this.argument = ack;
	}

	/**
	 * Fixed at construction and copied by create(); it picks the body in invoke, invokeSuspend and
	 * create alike.
	 */
	private final int resumeCase;
	/**
	 * Untyped captured slot; each body casts it to the type its constructor stored there.
	 */
	final Object receiver;
	final Object argument;
	final Object owner;

	@Override
	public final Object invoke(Object value, Object completion) {
		switch (resumeCase) {
			case 0:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 1:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 2:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 3:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 4:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 5:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 6:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 7:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 8:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 9:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 10:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 11:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			case 12:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
			default:
			{
				Continuation continuation = this.create((CoroutineScope) value, (Continuation) completion);
				Unit unit = Unit.INSTANCE;
				return ((SuspendTaskWorker) continuation).invokeSuspend(unit);
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object value) {
		try {
			Object coroutineSuspended;
			switch (resumeCase) {
				case 0:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// States 1 and 3 mean a write already ran, so its value is the result; state 2
					// means readAndInit finished, and the body falls through to the second write.
					int currentState = this.state;
					if (currentState != 0) {
						if (currentState == 1) {
							CoroutineSupport.throwOnFailure(value);
							return value;
						}
						if (currentState != 2) {
							CoroutineSupport.throwOnFailure(value);
							return value;
						}
						CoroutineSupport.throwOnFailure(value);
					} else {
						CoroutineSupport.throwOnFailure(value);
						StoreImpl store = (StoreImpl) this.owner;
						// The choice depends on the cached state: loaded data is written at once,
						// a read failure or uninitialized store may trigger a read first, and a
						// final state rethrows its stored exception.
						StoreState storeState = store.stateCache.currentState();
						if (storeState instanceof DataState) {
							Object request = this.receiver;
							Object ack = this.argument;
							// State 1 marks that the write below is the last step; on resumption
							// its result comes back through the state-1 branch above.
							this.state = 1;
							UpdateRequest updateRequest = (UpdateRequest) request;
							Object context = updateRequest.callerContext;
							Object result = store.transformAndWrite((BundleErrorListener) updateRequest.transform, (CoroutineContext) context, (UpdateAck) ack, this);
							if (result == coroutineSuspended) {
								return coroutineSuspended;
							}
							return result;
						}
						// Any state other than ReadExceptionState or UninitializedState that is
						// neither final nor unexpected reaches NoWhenBranchMatchedException.
						if (!(storeState instanceof ReadExceptionState) && !(storeState instanceof UninitializedState)) {
							if (storeState instanceof FinalState) {
								throw ((FinalState) storeState).finalException;
							}
							if (storeState instanceof UnexpectedState) {
								throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
							}
							throw new NoWhenBranchMatchedException();
						}
						// The store is read again only when the cached failure is the same object
						// the request recorded as lastState. For example, if the request saw
						// failure A and the cache now holds failure B, B's exception is thrown
						// instead of re-reading.
						if (storeState != ((UpdateRequest) this.receiver).lastState) {
							throw ((ReadExceptionState) storeState).readException;
						}
						// State 2 lets a suspended readAndInit resume into the write below; if it
						// completes without suspending, control reaches the write directly.
						this.state = 2;
						if (store.readAndInit(this) == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					Object store = this.owner;
					Object request = this.receiver;
					Object ack = this.argument;
					// State 3 marks the write that follows the read; its value is returned as is
					// on resumption.
					this.state = 3;
					UpdateRequest updateRequest = (UpdateRequest) request;
					Object context = updateRequest.callerContext;
					Object transform = updateRequest.transform;
					UpdateAck updateAck = (UpdateAck) ack;
					Object result = ((StoreImpl) store).transformAndWrite((BundleErrorListener) transform, (CoroutineContext) context, updateAck, this);
					if (result != coroutineSuspended) {
						return result;
					}
					return coroutineSuspended;
				}
				case 1:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
						return value;
					}
					CoroutineSupport.throwOnFailure(value);
					Object object = this.receiver;
					StoreImpl store = (StoreImpl) this.owner;
					StoreAction action = (StoreAction) object;
					// Builds the block from the action and store, then runs it through
					// ScopeBuilders.coroutineScope; a suspended result returns the marker, and the
					// value delivered on resumption becomes the body's result.
					StoreActionLambda block = new StoreActionLambda(action, store, null, 1);
					this.state = 1;
					Object result = ScopeBuilders.coroutineScope(block, this);
					if (result == coroutineSuspended) {
						return coroutineSuspended;
					}
					return result;
				}
				case 2:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// State 1 falls through to start the work, and state 2 holds the worker's
					// final result.
					int currentState = this.state;
					if (currentState != 0) {
						if (currentState != 1) {
							CoroutineSupport.throwOnFailure(value);
							return value;
						}
						CoroutineSupport.throwOnFailure(value);
					} else {
						CoroutineSupport.throwOnFailure(value);
						this.state = 1;
						int level = WorkConfig.LEVEL;
						if (Unit.INSTANCE == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					Object item = this.argument;
					String tag = WorkerRunner.TAG;
					// The log line names the worker from the item's spec, before startWork is
					// called.
					WorkLogger.get().log(tag, "Starting work for ".concat(String.valueOf(((WorkItem) item).spec.workerName)));
					ListenableWorker worker = (ListenableWorker) this.receiver;
					ListenableFuture future = worker.startWork();
					// State 2 marks that the future's result, delivered on resumption, is the
					// body's result.
					this.state = 2;
					Object result;
					awaitFuture:
					{
						try {
							// A future that is already done is read at once without suspending; an
							// ExecutionException is unwrapped through WorkerRunner.unwrap and its
							// cause is thrown.
							if (future.isDone()) {
								result = WorkerRunner.getDone(future);
								break awaitFuture;
							}
						} catch (ExecutionException executionException) {
							throw WorkerRunner.unwrap(executionException);
						}
						// Suspend until the future completes; cancelling the coroutine cancels the work.
						Continuation intercepted = CoroutineSupport.intercepted(this);
						// Resume mode 1 is passed to the cancellable continuation built on the
						// intercepted continuation; initCancellability must run before the
						// listener and the cancellation handler are attached.
						CancellableContinuationImpl continuation = new CancellableContinuationImpl(intercepted, 1);
						continuation.initCancellability();
						// DirectExecutor runs the resume runnable on whatever thread completes the
						// future.
						future.addListener(new FutureResumeRunnable(future, continuation, 0), DirectExecutor.INSTANCE);
						continuation.invokeOnCancellation(new FutureCancellationHandler(worker, future));
						// getResult returns the suspended marker unless the listener already
						// resumed the continuation, in which case it returns the value.
						result = continuation.getResult();
						CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
					}
					if (result != coroutineSuspended) {
						return result;
					}
					return coroutineSuspended;
				}
				case 3:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
					} else {
						CoroutineSupport.throwOnFailure(value);
						// The local names cross the slots: the local named argument holds the
						// StateSource and the local named receiver holds the key.
						Object argument = this.receiver;
						Object receiver = this.argument;
						Object owner = this.owner;
						Subscription receiverKey = (Subscription) receiver;
						Flow flow = ((StateSource) argument).observe(receiverKey);
						// Emissions go to an EmitterAdapter that holds the observer and the key;
						// the body returns Unit only after collection ends.
						EmitterAdapter emitterAdapter = new EmitterAdapter(owner, receiver, 1);
						this.state = 1;
						if (flow.collect(emitterAdapter, this) == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					return Unit.INSTANCE;
				}
				case 4:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					Object object;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
						object = value;
					} else {
						CoroutineSupport.throwOnFailure(value);
						// This body's store is in owner and its decoder in receiver, as set by the
						// constructor declared after invokeSuspend.
						Object store = this.owner;
						Object key = this.argument;
						this.state = 1;
						String stateKey = (String) key;
						object = ((BundleStore) store).read(stateKey, this);
						if (object == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					PersistableBundle bundle = (PersistableBundle) object;
					// A missing bundle yields null without calling the decoder; otherwise the
					// decoded value is the result.
					if (bundle == null) {
						return null;
					}
					return ((BundleDecoder) this.receiver).decode(bundle);
				}
				case 5:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
					} else {
						CoroutineSupport.throwOnFailure(value);
						// The store is in receiver, the key in argument and the bundle in owner;
						// the write's own result is discarded and Unit is returned.
						Object argument = this.receiver;
						Object receiver = this.argument;
						Object owner = this.owner;
						this.state = 1;
						PersistableBundle bundle = (PersistableBundle) owner;
						String persistableStateKey = (String) receiver;
						if (((BundleStore) argument).write(persistableStateKey, bundle, this) == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					return Unit.INSTANCE;
				}
				case 6:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int currentState = this.state;
					reported:
					{
						Exception failure;
						if (currentState == 0) {
							// A failed first value escapes before the try, but a failure delivered
							// on resumption in state 1 or 2 is caught below and reported to the
							// callback.
							CoroutineSupport.throwOnFailure(value);
						}
						try {
							OnboardingRequestData requestData;
							loaded:
							{
								if (currentState == 0) {
									OtmServiceBinder binder = (OtmServiceBinder) this.owner;
									Object flags = binder.featureFlagsProvider.get();
									// When the flag is enabled, awaitTaskState alone supplies the
									// request data (state 1); otherwise the registry must be ready
									// (state 2) before getTask is read synchronously.
									if (((ChangeChecker) flags).isChangeEnabled(429537734L)) {
										Object record = this.receiver;
										this.state = 1;
										TaskMetadataRecord metadataRecord = (TaskMetadataRecord) record;
										Object result = binder.awaitTaskState(metadataRecord, this);
										if (result == coroutineSuspended) {
											return coroutineSuspended;
										}
										requestData = (OnboardingRequestData) result;
										break loaded;
									}
									BundleLogger.debug("OTMServiceBinder", "getTaskStateWithCallback token=" + this.receiver);
									Object context = ((ExecutorSupplier) binder.contextHolder).context;
									CoroutineScope scope = GlobalScope.INSTANCE;
									Context applicationContext = ((Context) context).getApplicationContext();
									// The loader context is initialized with the application
									// context before the registry is awaited.
									LoaderContext.init(applicationContext);
									TaskRegistry registry = binder.taskRegistry;
									this.state = 2;
									if (registry.awaitReady(this) == coroutineSuspended) {
										return coroutineSuspended;
									}
								} else if (currentState == 1) {
									CoroutineSupport.throwOnFailure(value);
									requestData = (OnboardingRequestData) value;
									break loaded;
								} else {
									CoroutineSupport.throwOnFailure(value);
								}
								// Reached from state 0 after awaitReady completes without
								// suspending, or from a state 2 resumption.
								requestData = ((OtmServiceBinder) this.owner).getTask((TaskMetadataRecord) this.receiver);
							}
							Object callback = this.argument;
							Object binder = this.owner;
							TaskState taskState = requestData.getState();
							// The callback always receives the client form of the state, produced
							// by toClientState.
							TaskState clientState = ((OtmServiceBinder) binder).toClientState(taskState);
							((TaskStateCallback) callback).onTaskState(clientState);
							break reported;
						} catch (Exception e) {
							// Any Exception in loading or reporting leads to a failed state being
							// sent to the same callback.
							failure = e;
						}
						Object token = this.receiver;
						BundleLogger.error("OTMServiceBinder", "Failed to fetch task state for ".concat(token.toString()), failure);
						// The failed state is built from the record as a ComponentNodeInfo with a
						// fixed TaskExecutionException, so the callback never sees the original
						// exception.
						OnboardingTaskFailure failedState = ParcelFieldUtils.failureState((ComponentNodeInfo) token, new TaskExecutionException("Task execution failed with an exception."));
						Object callback = this.argument;
						Object binder = this.owner;
						TaskState taskState = ParcelFieldUtils.toTaskState(failedState);
						TaskState clientState = ((OtmServiceBinder) binder).toClientState(taskState);
						((TaskStateCallback) callback).onTaskState(clientState);
						// Only cancellation is rethrown, so the coroutine still stops when
						// cancelled; every other failure ends in Unit after the callback gets the
						// failed state. On the JVM, coroutine cancellation also uses this
						// CancellationException type.
						if (failure instanceof CancellationException) {
							throw failure;
						}
					}
					return Unit.INSTANCE;
				}
				case 7:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					interrupted:
					{
						Exception failure;
						if (this.state != 0) {
							try {
								CoroutineSupport.throwOnFailure(value);
								break interrupted;
							} catch (Exception e) {
								failure = e;
							}
						} else {
							CoroutineSupport.throwOnFailure(value);
							try {
								Object argument = this.receiver;
								Object receiver = this.argument;
								StopReason userCancelled = StopReason.USER_CANCELLED;
								// The stop reason is decoded from the bundle in owner before
								// interruptTask is called with state 1.
								StopReason stopReason = ContractCodec.readTypeEnum((PersistableBundle) this.owner);
								this.state = 1;
								TaskMetadataRecord record = (TaskMetadataRecord) receiver;
								if (((OtmServiceBinder) argument).interruptTask(record, stopReason, this) == coroutineSuspended) {
									return coroutineSuspended;
								}
								break interrupted;
							} catch (Exception e) {
								failure = e;
							}
						}
						Object record = this.argument;
						// A failure logs the record in argument; only cancellation is rethrown,
						// and all other failures end in Unit.
						BundleLogger.error("OTMServiceBinder", "Failed to interrupt task for ".concat(record.toString()), failure);
						if (failure instanceof CancellationException) {
							throw failure;
						}
					}
					return Unit.INSTANCE;
				}
				case 8:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// The body returns a boxed Boolean: true once startTask completes, either
					// directly or on resumption, and false after any non-cancellation failure.
					boolean started = false;
					finished:
					{
						Exception failure;
						attempt:
						{
							if (this.state != 0) {
								try {
									CoroutineSupport.throwOnFailure(value);
								} catch (Exception e) {
									failure = e;
									break attempt;
								}
							} else {
								CoroutineSupport.throwOnFailure(value);
								try {
									Object binder = this.receiver;
									Object record = this.argument;
									PersistableBundle bundle = (PersistableBundle) this.owner;
									// The bundle passed to startTask is the one prepareStartBundle
									// returns, not the raw bundle in owner.
									PersistableBundle persistableBundle = ((OtmServiceBinder) binder).prepareStartBundle(bundle);
									this.state = 1;
									TaskMetadataRecord metadataRecord = (TaskMetadataRecord) record;
									if (((OtmServiceBinder) binder).startTask(metadataRecord, persistableBundle, this) == coroutineSuspended) {
										return coroutineSuspended;
									}
								} catch (Exception e) {
									failure = e;
									break attempt;
								}
							}
							// Reached only when neither the start call nor a resumed value threw.
							started = true;
							break finished;
						}
						BundleLogger.error("OTMServiceBinder", "Task " + this.argument + " failed to start", failure);
						if (failure instanceof CancellationException) {
							throw failure;
						}
					}
					return started;
				}
				case 9:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					reported:
					{
						Exception failure;
						attempt:
						{
							Object result;
							if (this.state != 0) {
								try {
									CoroutineSupport.throwOnFailure(value);
									result = value;
								} catch (Exception e) {
									failure = e;
									break attempt;
								}
							} else {
								CoroutineSupport.throwOnFailure(value);
								try {
									// The wait uses the binder's store with a request built from
									// the record; a resumed value in state 1 takes the same path
									// as a direct result.
									TaskStore tracker = ((OtmServiceBinder) this.owner).store;
									TaskRequest taskRecord = OtmServiceBinder.toRequest((TaskMetadataRecord) this.receiver);
									this.state = 1;
									result = tracker.awaitCompletion(taskRecord, this);
									if (result == coroutineSuspended) {
										return coroutineSuspended;
									}
								} catch (Exception e) {
									failure = e;
									break attempt;
								}
							}
							try {
								// If the completion report itself throws, the catch below calls
								// the listener a second time with a failed state.
								TaskState taskState = ParcelFieldUtils.toTaskState((PersistableTaskState) result);
								Object listener = this.argument;
								Object binder = this.owner;
								((TaskMetadataListener) listener).onTaskCompleted(((OtmServiceBinder) binder).toClientState(taskState), ((OtmServiceBinder) binder).toClientResult(taskState));
								break reported;
							} catch (Exception e) {
								failure = e;
							}
						}
						Object token = this.receiver;
						BundleLogger.error("OTMServiceBinder", "Failed to await task completion for ".concat(token.toString()), failure);
						// The failure report uses the same fixed TaskExecutionException as body 6,
						// converted through toClientState and toClientResult.
						TaskState taskState = ParcelFieldUtils.toTaskState(ParcelFieldUtils.failureState((ComponentNodeInfo) token, new TaskExecutionException("Task execution failed with an exception.")));
						Object listener = this.argument;
						OtmServiceBinder binder = (OtmServiceBinder) this.owner;
						((TaskMetadataListener) listener).onTaskCompleted(binder.toClientState(taskState), binder.toClientResult(taskState));
						// Only cancellation propagates; other failures return Unit after the
						// listener has been told.
						if (failure instanceof CancellationException) {
							throw failure;
						}
					}
					return Unit.INSTANCE;
				}
				case 10:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					Object result;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
						result = value;
					} else {
						CoroutineSupport.throwOnFailure(value);
						Object watched = this.receiver;
						Object factory = this.argument;
						BaseTask watchedTask = (BaseTask) watched;
						// The value job runs the factory in the watched task's scope, and the
						// watched task tracks it.
						Deferred valueJob = CoroutineLaunchers.launch(watchedTask.taskScope(), new ResumableTask((DefaultValueFactory) factory, null, 11));
						watchedTask.track(valueJob);
						Object watcher = this.owner;
						String name = StringHelper.labelFor(watched, "OnboardingTaskExecutionWatcher(");
						CoroutineName namedContext = new CoroutineName(name);
						ResumableTask watchBlock = new ResumableTask(watchedTask, null, 10);
						BaseTask watcherTask = (BaseTask) watcher;
						// The watcher job is named from the watched task's label and runs in the
						// watcher's scope; both tasks track it.
						Deferred watcherJob = CoroutineLaunchers.launchNamed(watcherTask.taskScope(), namedContext, new AsyncBlockContinuation(watchBlock, watcherTask, null, 0));
						watcherTask.track(watcherJob);
						watchedTask.track(watcherJob);
						// Wait for whichever of the two jobs finishes first.
						CoroutineContext context = getContext();
						SelectImplementation select = new SelectImplementation(context);
						select.invoke(valueJob.getOnAwait(), new SessionStateSuspend((Continuation) null, 2, (char[]) null));
						select.invoke(watcherJob.getOnAwait(), new EmptySuspendLambda(null));
						// State 1 makes the select's outcome, delivered on resumption, flow into
						// the result conversion below.
						this.state = 1;
						// doSelect completes at once when a clause was already selected while
						// registering, and suspends otherwise.
						result = select.doSelect(this);
						if (result == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					BaseTask task = (BaseTask) this.receiver;
					ResultDecoder resultDecoder = task.getNode().getResultDecoder();
					OnboardingNodeBase contract = task.getNode();
					long id = task.id;
					// The selected value is decoded through the node's result encoder into a
					// bundle, and the result decoder and node are handed on with it.
					PersistableBundle bundle = (PersistableBundle) task.getNode().getResultEncoder().decode(result);
					OnboardingMetadataStore metadata = task.metadata;
					// Empty metadata is reported as null. For example, a task with no metadata
					// entries yields a SuccessTaskState whose metadata is null.
					OnboardingMetadataStore reportedMetadata = true == metadata.isEmpty() ? null : metadata;
					return new SuccessTaskState(resultDecoder, contract, id, bundle, reportedMetadata);
				}
				case 11:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					if (this.state != 0) {
						CoroutineSupport.throwOnFailure(value);
					} else {
						CoroutineSupport.throwOnFailure(value);
						Object channel = this.argument;
						Object cause = this.receiver;
						this.state = 1;
						// The channel is cancelled with the stored cause first, and join waits for
						// it to finish before the call is cancelled.
						ChannelUtils.cancel((ProducerChannel) channel, "Collection of responses completed exceptionally", (Throwable) cause);
						Object result = ((ProducerChannel) channel).join(this);
						// Only a suspended join returns the marker; any other join result is
						// replaced by Unit and ignored.
						if ((result != coroutineSuspended ? Unit.INSTANCE : result) == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					Object call = this.owner;
					Throwable cause = (Throwable) this.receiver;
					((CallHandle) call).cancel("Collection of responses completed exceptionally", cause);
					return Unit.INSTANCE;
				}
				case 12:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// A failure delivered on resumption cancels the call with the request-side
					// message before it is rethrown.
					if (this.state != 0) {
						try {
							CoroutineSupport.throwOnFailure(value);
						} catch (Exception e) {
							((CallHandle) this.owner).cancel("Collection of requests completed exceptionally", e);
							throw e;
						}
					} else {
						CoroutineSupport.throwOnFailure(value);
						try {
							Object holder = this.receiver;
							Object call = this.owner;
							this.state = 1;
							// The single request from the holder is sent, and then the call is
							// half-closed below.
							Object request = ((RequestHolder) holder).request;
							((CallHandle) call).sendMessage(request);
							if (Unit.INSTANCE == coroutineSuspended) {
								return coroutineSuspended;
							}
						} catch (Exception e) {
							((CallHandle) this.owner).cancel("Collection of requests completed exceptionally", e);
							throw e;
						}
					}
					// If half-closing fails, the call is cancelled with that exception, which is
					// then rethrown.
					try {
						((CallHandle) this.owner).halfClose();
					} catch (Exception e) {
						((CallHandle) this.owner).cancel("Collection of requests completed exceptionally", e);
						throw e;
					}
					return Unit.INSTANCE;
				}
				default:
				{
					coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int currentState = this.state;
					// The value is checked for failure in every state; only state 0 runs the
					// block, and any resumed state ends in Unit.
					CoroutineSupport.throwOnFailure(value);
					if (currentState == 0) {
						Object argument = this.argument;
						Object flowCollector = this.receiver;
						Object emitted = this.owner;
						this.state = 1;
						// The transformer's block receives the collector and the emitted value,
						// with this instance as its continuation.
						if (((FlowTransformer) argument).block.invoke(flowCollector, emitted, this) == coroutineSuspended) {
							return coroutineSuspended;
						}
					}
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable throwable) {
			// Every throwable, including checked ones, is rethrown unchanged through sneakyThrow
			// instead of being wrapped.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Body 4: store goes in owner, key in argument and the decoder in receiver, the reverse of
	 * body 5's store and value slots.
	 */
	public SuspendTaskWorker(BundleStore store, String key, BundleDecoder decoder, Continuation completion, int resumeCase) {
		super(2, completion);
		this.resumeCase = resumeCase;
		this.owner = store;
		this.argument = key;
		this.receiver = decoder;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (resumeCase) {
			case 0:
			{
				Object store = this.owner;
				Object request = this.receiver;
				return new SuspendTaskWorker((StoreImpl) store, (UpdateRequest) request, (UpdateAck) this.argument, completion, 0);
			}
			case 1:
			{
				Object store = this.owner;
				Object ack = this.argument;
				return new SuspendTaskWorker((StoreImpl) store, (UpdateAck) ack, (StoreAction) this.receiver, completion, 1);
			}
			case 2:
				return new SuspendTaskWorker((WorkItem) this.argument, (ListenableWorker) this.receiver, (WorkerParameters) this.owner, completion, 2);
			case 3:
			{
				Object source = this.receiver;
				return new SuspendTaskWorker((StateSource) source, (Subscription) this.argument, (ChangeNotifier) this.owner, completion, 3);
			}
			case 4:
			{
				Object store = this.owner;
				Object key = this.argument;
				return new SuspendTaskWorker((BundleStore) store, (String) key, (BundleDecoder) this.receiver, completion, 4);
			}
			case 5:
			{
				Object store = this.receiver;
				return new SuspendTaskWorker((BundleStore) store, (String) this.argument, (PersistableBundle) this.owner, completion, 5);
			}
			case 6:
			{
				Object binder = this.owner;
				Object record = this.receiver;
				Object callback = this.argument;
				return new SuspendTaskWorker((OtmServiceBinder) binder, (TaskMetadataRecord) record, (TaskStateCallback) callback, completion, 6);
			}
			case 7:
			{
				Object binder = this.receiver;
				return new SuspendTaskWorker((OtmServiceBinder) binder, (TaskMetadataRecord) this.argument, (PersistableBundle) this.owner, completion, 7);
			}
			case 8:
			{
				Object binder = this.receiver;
				// Passing null picks the array overload, so body 8 gets body 7's slot layout with
				// its own case number.
				return new SuspendTaskWorker((OtmServiceBinder) binder, (TaskMetadataRecord) this.argument, (PersistableBundle) this.owner, completion, 8, null);
			}
			case 9:
			{
				Object binder = this.owner;
				Object record = this.receiver;
				Object listener = this.argument;
				return new SuspendTaskWorker((OtmServiceBinder) binder, (TaskMetadataRecord) record, (TaskMetadataListener) listener, completion, 9);
			}
			case 10:
			{
				Object watched = this.receiver;
				Object watcher = this.owner;
				Object factory = this.argument;
				return new SuspendTaskWorker((BaseTask) watched, (BaseTask) watcher, (DefaultValueFactory) factory, completion, 10);
			}
			case 11:
			{
				Object channel = this.argument;
				Object cause = this.receiver;
				return new SuspendTaskWorker((ProducerChannel) channel, (Exception) cause, (CallHandle) this.owner, completion, 11);
			}
			case 12:
			{
				Object holder = this.receiver;
				Object call = this.owner;
				Object helper = this.argument;
				return new SuspendTaskWorker((RequestHolder) holder, (CallHandle) call, (ChoiceEngineHelper) helper, completion, 12);
			}
			default:
			{
				Object transformer = this.argument;
				Object collector = this.receiver;
				// The default copy gets resumeCase 13, which again falls to the default branches
				// in invoke, invokeSuspend and create.
				return new SuspendTaskWorker((FlowTransformer) transformer, (FlowCollector) collector, this.owner, completion, 13);
			}
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so the cast lets a checked throwable
	 * escape without a throws clause; the RuntimeException return type only lets callers write
	 * "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Keeps one PersistableBundle under a key of a BundleStore and serializes every change to it.
 * readAndInit loads the value into stateCache; it stores an empty bundle when the source has none
 * and ReadExceptionState when the read throws. update packs an action into an UpdateRequest, hands
 * it to SuspendTaskWorker and waits on the ack. transformAndWrite, guarded by a Mutex, runs the
 * transform in the caller's context, writes only changed values and completes that ack.
 * StoreActionLambda starts update as a coroutine for a given scope.
 */
package unnamed

import android.os.PersistableBundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** State of a data store's value. */
sealed class StoreState

/** The value was not read yet. */
object UninitializedState : StoreState()

/** The value as last read or written. */
class DataState(@JvmField val value: PersistableBundle) : StoreState()

/** Reading the value failed; the update that first meets this state reads again. */
class ReadExceptionState(@JvmField val readException: Throwable) : StoreState()

/** The store is closed: every update fails with the exception. */
class FinalState(@JvmField val finalException: Throwable) : StoreState()

/** A state the store never enters; an update meeting it reports a bug. */
class UnexpectedState : StoreState()

/** The transform of an update: suspend (current value) -> new value. */
interface StoreAction : BundleErrorListener

/** Completed with the stored value once an update is written. */
class UpdateAck : CompletableDeferred<Any?> by CompletableDeferred()

/** An update waiting to run: its transform, its ack, the state it was asked in and the caller's context. */
class UpdateRequest(
    @JvmField val transform: BundleErrorListener,
    @JvmField val ack: UpdateAck,
    @JvmField val lastState: StoreState,
    @JvmField val callerContext: CoroutineContext,
)

/**
 * A data store of one bundle kept under a key of a [BundleStore]: read once, then changed by
 * transforms that run one at a time, each written back when it changes the value.
 */
class StoreImpl(private val source: BundleStore, private val key: String) {
    /**
     * Holds the current state for every reader; the volatile field lets readers outside the mutex
     * see the latest assignment.
     */
    @JvmField
    val stateCache = StateCache()
    /**
     * Serializes transformAndWrite, so two transforms never read the same current value and
     * overwrite each other's result.
     */
    private val mutex = Mutex()

    /**
     * Holds the state in one volatile field, written by readAndInit and transformAndWrite and read
     * through currentState.
     */
    class StateCache {
        @Volatile
        internal var state: StoreState = UninitializedState

        fun currentState(): StoreState = state
    }

    /** Reads the value; a failure is kept as the state and thrown. */
    suspend fun readAndInit() {
        try {
            // A null result means nothing is stored yet and becomes an empty bundle, so a
            // successful read always leaves a DataState.
            val read = source.read(key) as PersistableBundle?
            stateCache.state = DataState(read ?: PersistableBundle())
        } catch (e: Throwable) {
            // Records the failure before rethrowing, so the state no longer reads
            // UninitializedState and the caller still sees the exception.
            stateCache.state = ReadExceptionState(e)
            throw e
        }
    }

    /** Applies the transform in the caller's context, writes a changed value and completes the ack with the value. */
    suspend fun transformAndWrite(transform: BundleErrorListener, callerContext: CoroutineContext, ack: UpdateAck): Any? =
        mutex.withLock {
            // Requires a DataState, because the cast throws ClassCastException if readAndInit has
            // not succeeded, and then nothing is written.
            val current = (stateCache.currentState() as DataState).value
            // The transform runs with the caller's context elements while this coroutine still
            // holds the mutex.
            val next = withContext(callerContext) {
                // Calls the transform as a raw suspend function, which either returns the new
                // value or returns COROUTINE_SUSPENDED and resumes the continuation later.
                suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(current, it) }
            } as PersistableBundle
            // Compares by content through BundleUtils.bundleEquals; an unchanged bundle skips both
            // the write and the state update, but the ack is still completed below.
            if (!BundleUtils.bundleEquals(current, next)) {
                // The write comes before the state update, so if write throws, stateCache keeps
                // the old value.
                source.write(key, next)
                stateCache.state = DataState(next)
            }
            // Completes the ack with the new bundle whether or not it changed, and update's await
            // resumes with it.
            ack.complete(next)
            next
        }

    /** Runs one update of the action (the body SuspendTaskWorker case 0 holds) and waits for its ack. */
    internal suspend fun update(action: StoreAction, scope: CoroutineScope): Any? {
        val ack = UpdateAck()
        // Captures the state seen now as lastState, and the scope's context that transformAndWrite
        // later switches to for the transform.
        val request = UpdateRequest(action, ack, stateCache.currentState(), scope.coroutineContext)
        // Starts the worker in case 0 with this store, the request and the ack; the worker's own
        // return is discarded and the result comes from the ack.
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTaskWorker(this, request, ack, null, 0).invoke(scope, it) }
        // Suspends until transformAndWrite completes the ack, then returns that value, the bundle
        // as written.
        return ack.await()
    }
}

/** The scope block of a store update: runs the action's update in the scope and gives the stored value. */
class StoreActionLambda(
    private val action: StoreAction,
    private val store: StoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Wraps update in a suspend lambda and starts it without dispatch on the given continuation,
     * returning its value or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { store.update(action, scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

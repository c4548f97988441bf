/*
 * Runs one onboarding node's work as coroutines in a per-task scope on the IO dispatcher: execute
 * starts doWork asynchronously, records any throwable in failure and hands back a Deferred, while
 * executeAndAwait suspends on that Deferred. onInterrupted cancels the scope and so ends running
 * work; pendingJobs collects the other jobs callers register through track.
 */
package unnamed

import android.content.Context
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * An onboarding task: the work done for one task node's contract. Each run of doWork happens in
 * the task's own scope, which an accepted stop request cancels.
 */
abstract class BaseTask<T> {
    /** The contract of the node this task runs for. */
    abstract fun getNode(): OnboardingNodeBase

    /**
     * Runs on the IO dispatcher inside the task scope, and its return value becomes the Deferred's
     * result.
     */
    abstract suspend fun doWork(context: Context, data: T): Persistable

    /** Handles a stop request the contract accepts; by default the running work is cancelled. */
    open fun onInterrupted(reason: StopReason) {
        // Cancelling the scope's SupervisorJob also makes every later execute call produce a
        // Deferred that is already cancelled.
        taskScope().cancel()
    }

    /** The failure of the last run, if it failed. */
    @JvmField
    val failure = AtomicReference<Throwable?>(null)

    /** When this task was made: the start time its run reports. */
    @JvmField
    val id: Long = System.currentTimeMillis()

    /** Metadata the task reports while it runs. */
    @JvmField
    val metadata = OnboardingMetadataStore()

    /** Jobs started for this task's runs; cancelled and joined when the task is torn down. */
    @JvmField
    val pendingJobs: MutableList<Job> = Collections.synchronizedList(ArrayList())

    /**
     * A SupervisorJob, so one failed run leaves the scope and any other runs going.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    /** The node reference this task's runs are reported under; null until its runner sets it. */
    @JvmField
    var details: ForwardingNodeRef? = null

    fun track(job: Job) {
        pendingJobs.add(job)
    }

    fun taskScope(): CoroutineScope = scope

    fun taskInfo(): String = getNode().identity()

    /** Completes the task: it takes no new work, and its job ends once the running work has. */
    fun complete() {
        job.complete()
    }

    /** Runs the work as execute does and suspends until its result (or failure) is in. */
    @JvmName("execute")
    suspend fun executeAndAwait(context: Context, data: T): Persistable = execute(context, data).await()

    /** Starts doWork in the task's scope; the result is the work's result or its failure. */
    fun execute(context: Context, data: T): Deferred<Persistable> = scope.async {
        try {
            doWork(context, data)
        } catch (e: Throwable) {
            // Catching Throwable records cancellation too, since CancellationException also lands
            // here, and the rethrow keeps the Deferred failing with the same exception.
            failure.set(e)
            throw e
        }
    }
}

/*
 * Suspends the caller for the lifetime of a lifecycle. It launches block as a child coroutine
 * whenever an event reaches the requested state and cancels it on any event below that state, all
 * driven by one observer. The finally block cancels any running block and detaches the observer,
 * however the wait ends.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs a block while a lifecycle is at least in a given state. */
object LifecycleRepeater {
    /**
     * Starts block each time the lifecycle reaches state and cancels it when the lifecycle drops
     * below; returns once the lifecycle is destroyed (at once if it already is).
     */
    @JvmStatic
    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return
        }
        coroutineScope {
            var job: Job? = null
            var observer: LifecycleListener? = null
            try {
                // The wait ends only on ON_DESTROY or when the caller is cancelled, and that keeps
                // coroutineScope open while blocks come and go.
                suspendCancellableCoroutine<Unit> { cont ->
                    val listener = LifecycleListener { _, event ->
                        if (event == LifecycleEvent.ON_DESTROY) {
                            job?.cancel()
                            job = null
                            if (cont.isActive) cont.resume(Unit)
                        } else if (event.targetState().isAtLeast(state)) {
                            // The null check keeps one block at a time, so a repeated qualifying
                            // event, such as ON_RESUME after ON_START, launches nothing new.
                            if (job == null) job = launch(block = block)
                        } else {
                            job?.cancel()
                            job = null
                        }
                    }
                    observer = listener
                    // addObserver replays missed events synchronously, so a lifecycle already in
                    // state launches block before this call returns.
                    lifecycle.addObserver(listener)
                }
            } finally {
                job?.cancel()
                // After ON_DESTROY the lifecycle has already cleared its observers, so this
                // removal matters only when the caller is cancelled first.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}

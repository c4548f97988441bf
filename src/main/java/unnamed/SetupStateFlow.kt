/*
 * Provides the parts a state-sharing coroutine needs: per-owner scopes, sharing policies, a buffer
 * size, the state holder, an upstream that reads the data store, and SetupAction, the coroutine
 * body that joins them. SetupAction follows the policy's commands, which are driven by the state's
 * subscriber count, and starts or stops collecting upstream into the state.
 */
package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

// A setup screen's state shared as a state flow (OnboardingSupplier kind 15, an inlined kotlinx stateIn):
// the upstream (SetupTask) is collected into a MutableStateFlow (SetupStateHolder) that starts at the
// initial state (SetupConfig), in the owner's scope, under a SharingStarted policy.

/** A coroutine scope kept for one owner. */
interface Scope : CoroutineScope

/** An object that ScopeFactory keeps a scope for (while the object lives). */
interface ScopeOwner

object ScopeFactory {
    /**
     * WeakHashMap holds its keys weakly, so an owner's entry goes once the owner is collected. The
     * map is not thread-safe, which is why create locks it.
     */
    private val scopes = WeakHashMap<ScopeOwner, Scope>()

    /** The owner's scope, made on first use (supervisor job on the default dispatcher). */
    @JvmStatic
    fun create(owner: ScopeOwner): Scope = synchronized(scopes) {
        // getOrPut under the lock gives two threads asking for the same owner the same scope, and
        // SupervisorJob keeps one failing child from cancelling its siblings.
        scopes.getOrPut(owner) { OwnerScope(SupervisorJob() + Dispatchers.Default) }
    }

    private class OwnerScope(override val coroutineContext: CoroutineContext) : Scope
}

/** Starts sharing when the first subscriber appears and never stops (SharingStarted.Lazily). */
class MutableFlag : SharingStarted by SharingStarted.Lazily

/** The sharing policy that starts at once (SharingStarted.Eagerly). */
class Defaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SharingStarted = SharingStarted.Eagerly
    }
}

/** Buffer size of a shared flow: kotlinx's default channel buffer (its system property, default 64). */
object RetryLimits {
    @JvmField
    val MAX_RETRIES: Int = (Integer.getInteger(Channel.DEFAULT_BUFFER_PROPERTY_NAME, 64)).coerceIn(1, Int.MAX_VALUE - 1)
}

/** The state flow a screen's state is shared into. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SetupStateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

object SetupJobs {
    @JvmStatic
    fun create(initial: Any?): SetupStateHolder = SetupStateHolder(initial)
}

/** A screen's initial state: its values in the screen's order. */
class SetupConfig(vararg values: Any?) {
    @JvmField
    val values: List<Any?> = values.toList()

    override fun toString(): String = "SetupConfig$values"
}

/** The upstream of a setup screen's state: the stored setup sessions (the session store's entries), read when collected. */
class SetupTask(store: SessionStore, private val owner: Any, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The owner must be a SetupHost, or the cast throws when collection starts. The read runs
        // on the IO dispatcher and emits one value, so a collection ends after that single
        // emission.
        val context = (owner as SetupHost).context
        collector.emit(withContext(Dispatchers.IO) { DataStoreHolder.getDataStore(context).data() })
    }
}

/**
 * The sharing coroutine: follows started's commands, collecting upstream into state while started and
 * putting the initial state back on a reset.
 */
class SetupAction(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val state: MutableStateFlow<Any?>,
    private val initial: Any?,
    unused: Any?,
    defaults: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * distinctUntilChanged drops repeated commands. collectLatest cancels an upstream collection
     * that is still running when the next command arrives, so STOP ends it. With Lazily, for
     * example, START comes once the subscription count first rises above zero.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(state)
                SharingCommand.STOP -> Unit
                // A reset puts back the initial state instead of keeping the last collected value.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initial
            }
        }
    }

    /**
     * Starts the body directly on the caller's thread with no dispatcher; the result is
     * COROUTINE_SUSPENDED if the body suspends, and otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}

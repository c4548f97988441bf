package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs blocks of an onboarding component in a task run's scope. */
class ComponentRunner {
    /** Runs block in scope's context and returns its result. */
    suspend fun run(scope: RunScope, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(scope.coroutineContext, block)
}

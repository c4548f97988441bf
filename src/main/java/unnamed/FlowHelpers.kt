package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow calls in the form the Kotlin code makes them, each handing on to kotlinx's. */
object FlowHelpers {
    /** The flow's first value (kotlinx first()): suspends until it comes, fails if the flow ends with none. */
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}

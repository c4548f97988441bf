/*
 * The transform is typed as a plain two-argument function of the value and a Continuation, the
 * form a suspend lambda takes on the JVM.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** A store of one stored message: [records] gives each value it holds, [update] rewrites it. */
interface RecordStore {
    val records: Flow<Any?>

    /** Replaces the stored value by the transform's result (a suspend (value) -> value) and returns it. */
    suspend fun update(transform: Function2<Any?, Continuation<Any?>, Any?>): Any?
}

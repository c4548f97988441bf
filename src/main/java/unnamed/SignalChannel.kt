package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** The channel a condition waiter is woken through (ChoiceEngineHelper): kotlinx's Channel of Unit. */
typealias SignalChannel = Channel<Unit>

/** ChannelResult calls in the form the Kotlin code makes them. */
object SignalResults {
    /** The cause the channel was closed with, or null (kotlinx ChannelResult.exceptionOrNull()). */
    fun exceptionOrNull(result: ChannelResult<*>): Throwable? = result.exceptionOrNull()
}

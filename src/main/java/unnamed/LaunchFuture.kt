package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts the block in the scope and gives its result as a future (see FutureBuilders.future). */
fun launchFuture(scope: CoroutineScope, block: Function2<*, *, *>): ListenableFuture<*> =
    FutureBuilders.future(scope, block)

/*
 * Async function that, given a connected CustomTabsClient, runs a SessionStarter for the manager
 * in its scope. It returns that coroutine's result as a ListenableFuture.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SessionStarterFactory implements AsyncFunction {
    final CoroutineScope scope;
    final SearchSessionManager manager;

    public SessionStarterFactory(CoroutineScope scope, SearchSessionManager manager) {
        this.scope = scope;
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // The input must be a CustomTabsClient; anything else throws ClassCastException.
        CustomTabsClient logger = (CustomTabsClient) o;
        SessionStarter starter = new SessionStarter(this.manager, logger, null);
        return FutureBuilders.future(this.scope, starter);
    }
}

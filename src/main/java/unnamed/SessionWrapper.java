/*
 * CustomTabsCallback subclass holding a delegate callback in a volatile field, so a write on one
 * thread is seen by readers on others.
 */
package unnamed;

public final class SessionWrapper extends CustomTabsCallback {

    public volatile CustomTabsCallback delegate;

    public SessionWrapper() {
    }
}

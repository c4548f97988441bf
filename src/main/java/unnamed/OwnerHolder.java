/*
 * Wraps the owning SearchSessionManager; it is installed as the session callback's delegate.
 */
package unnamed;

public final class OwnerHolder extends CommonBase {
    public final SearchSessionManager owner;

    public OwnerHolder(SearchSessionManager manager) {
        owner = manager;
    }
}

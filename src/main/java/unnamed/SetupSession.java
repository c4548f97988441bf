/*
 * An immutable wrapper that gives a setup session its one SessionStore.
 */
package unnamed;

/** A setup session: the store its state is kept in. */
public final class SetupSession {
  public final SessionStore store;

  public SetupSession(SessionStore store) {
    this.store = store;
  }
}

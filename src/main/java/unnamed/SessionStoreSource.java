/*
 * A graph that implements this returns a SessionStore from provideSessionStore on request.
 */
package unnamed;

/** A scoped graph that hands out session stores. */
public interface SessionStoreSource {
  SessionStore provideSessionStore();
}

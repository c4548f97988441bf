/*
 * getSession casts the result and throws ClassCastException when the binding is not a Session.
 */
package unnamed;

/** Supplies an instance of one binding of the object graph. */
public interface Provider {
  Object get();

  /** The provided binding, when it is a session. */
  default Session getSession() {
    return (Session) get();
  }
}

/*
 * Mutable holder; value is volatile, so a write is visible to later reads on any thread.
 */
package unnamed;

/** A mutable reference to a value, shared with a lambda or another thread. */
public final class ObjectRef {
  public volatile Object value;

  public ObjectRef(Object value) {
    this.value = value;
  }
}

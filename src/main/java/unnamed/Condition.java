/*
 * A predicate polled by a waiting coroutine; check runs again after each signal.
 */
package unnamed;

/** A condition awaited by a coroutine; checked again each time it is signalled. */
public interface Condition {
  boolean check();
}

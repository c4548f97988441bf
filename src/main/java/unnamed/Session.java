package unnamed;

/** A session handed out by a provider; await gives its value once it is ready. */
public interface Session {
  /** The session's value, or COROUTINE_SUSPENDED while it is still being made. */
  Object await();
}

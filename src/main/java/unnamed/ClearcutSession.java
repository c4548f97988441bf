/*
 * Wraps the logger that a session's events are sent through, fixed at construction.
 */
package unnamed;

/** A logging session: the logger its events go through. */
public final class ClearcutSession {
  public final Object sessionLogger;

  public ClearcutSession(Object sessionLogger) {
    this.sessionLogger = sessionLogger;
  }
}

/*
 * The exception handler phase is declared first, so it runs before the start-up listeners.
 */
package unnamed;

/** The phases of application start-up, run in declaration order. */
public enum StartupPhase {
  UNCAUGHT_EXCEPTION_HANDLER,
  STARTUP_LISTENERS
}

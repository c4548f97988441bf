/*
 * LOG_ERROR is the only constant, so every such failure is logged at error level.
 */
package unnamed;

/** Level at which failures of background tasks are logged. */
public enum LogLevel {
  LOG_ERROR
}

/*
 * Enum with two constants, LOG_ERROR and CRASH_APP, and no behavior.
 */
package unnamed;

public enum FailureAction {

    LOG_ERROR,
    CRASH_APP;
}

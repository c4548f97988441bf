/*
 * Exception whose stack trace is the one passed in. fillInStackTrace returns this, so the current
 * stack is never captured.
 */
package unnamed;

public final class StackTracedException extends RuntimeException {

    public StackTracedException(String str, StackTraceElement[] stackTraceElements, Throwable cause) {
        super(str, cause);
        setStackTrace(stackTraceElements);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}

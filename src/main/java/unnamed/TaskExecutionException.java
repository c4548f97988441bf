/*
 * A checked exception that carries only a message, since this constructor attaches no cause.
 */
package unnamed;

/**
 * A task run ended with an exception; the message says so without exposing the cause.
 */
public final class TaskExecutionException extends Exception {
  public TaskExecutionException(String message) {
    super(message);
  }
}

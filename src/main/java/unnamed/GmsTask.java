/*
 * addOnCompleteListener returns a GmsTask, so listener registrations can be chained.
 */
package unnamed;

/**
 * The outcome of an asynchronous platform-services call: a result or an exception once complete.
 */
public interface GmsTask {
  boolean isSuccessful();

  Object getResult();

  Exception getException();

  GmsTask addOnCompleteListener(TaskCompleteListener listener);
}

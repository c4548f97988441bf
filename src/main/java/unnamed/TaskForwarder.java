/*
 * Relays a finished GmsTask's outcome to a ConcreteTask. onComplete posts a runnable to the
 * executor, and that runnable copies either the result or the exception.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Completes the target task, on the executor, with the outcome of the task it listens to.
 */
public final class TaskForwarder implements TaskCompleteListener {
  private final Executor executor;
  private final ConcreteTask target;

  public TaskForwarder(Executor executor, ConcreteTask target) {
    this.executor = executor;
    this.target = target;
  }

  @Override
  public void onComplete(GmsTask task) {
    // The copy runs on the executor, not on the thread that reported completion.
    executor.execute(() -> {
      if (task.isSuccessful()) {
        target.setResult(task.getResult());
      } else {
        // Any unsuccessful task, including one whose getException is null, goes through
        // setException.
        target.setException(task.getException());
      }
    });
  }
}

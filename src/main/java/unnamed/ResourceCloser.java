/*
 * A cleanup action that closes a resource, cancels a job through the flow's scope, and then
 * completes the task, in that order.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceCloser implements Thunk {
  public final AutoCloseable $closeable;
  public final OnboardingTaskFlow this$0;
  public final TaskJob $job;
  public final BaseTask $scope;

  public ResourceCloser(
      AutoCloseable autoCloseable,
      OnboardingTaskFlow onboardingTaskFlow,
      TaskJob taskJob,
      BaseTask baseTask) {
    $closeable = autoCloseable;
    this$0 = onboardingTaskFlow;
    $job = taskJob;
    $scope = baseTask;
  }

  @Override
  public final Object call() {
    try {
      $closeable.close();
      // This step runs only if close succeeded. A failure in close skips both the cancel and the
      // completion and reaches the caller unwrapped, whether or not it is checked.
      this$0.scope.cancel($job);
      $scope.complete();
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Lets the graph call a two-argument constructor; only the executor reaches the decorator.
 */
package unnamed;

/**
 * The app's background executor as the object graph binds it: the resolved scheduler, with the
 * optional binding the graph passes alongside (absent in this app, so nothing is added to it).
 */
public final class ExecutorBoundProvider extends ScheduledListeningDecorator {
  public ExecutorBoundProvider(BackgroundExecutor2 executor, Provider optionalBinding) {
    super(executor);
  }
}

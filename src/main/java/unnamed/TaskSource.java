/*
 * Holds one ConcreteTask, created along with the source, for the producer to complete.
 */
package unnamed;

/**
 * The producer side of a task: whoever holds it completes task.
 */
public final class TaskSource {
  public final ConcreteTask task = new ConcreteTask();
}

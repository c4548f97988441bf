/*
 * One method with no arguments, no result and no checked exceptions.
 */
package unnamed;

/** One piece of work the application runs while it starts. */
public interface StartupTask {
  void run();
}

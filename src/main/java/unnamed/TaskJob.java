/*
 * Wraps a coroutine Job so it can be passed and stored as its own type.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** A job started for an onboarding task run. */
public final class TaskJob {
  public final Job job;

  public TaskJob(Job job) {
    this.job = job;
  }
}

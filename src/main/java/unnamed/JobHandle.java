package unnamed;

import kotlinx.coroutines.Job;

/** Keeps a launched job so that its owner can cancel it later. */
public final class JobHandle {
  public final Job job;

  public JobHandle(Job job) {
    this.job = job;
  }
}

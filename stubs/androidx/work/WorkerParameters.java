// Stand-in for androidx.work.WorkerParameters: what a worker is given for one run.
package androidx.work;

import java.util.UUID;
import unnamed.WorkData;

/**
 * This stub holds only the id, the input and the attempt count, while the real class also holds
 * tags, the network and executors.
 */
public final class WorkerParameters {
  private final UUID id;
  private final WorkData inputData;
  private final int runAttemptCount;

  public WorkerParameters(UUID id, WorkData inputData, int runAttemptCount) {
    this.id = id;
    this.inputData = inputData;
    this.runAttemptCount = runAttemptCount;
  }

  public UUID getId() {
    return id;
  }

  public WorkData getInputData() {
    return inputData;
  }

  public int getRunAttemptCount() {
    return runAttemptCount;
  }
}

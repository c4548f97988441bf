/*
 * Holds the arguments of one unique-work enqueue. enqueue passes them unchanged to the work
 * manager handle, nothing is sent before that call, and each call enqueues again.
 */
package unnamed;

import java.util.List;

/** Work requests to enqueue under one unique name with an ExistingWorkPolicy. */
public final class UniqueWorkChain {
  private final WorkManagerHandle workManager;
  private final String name;
  private final int policy;
  private final List<WorkSpecification> requests;

  public UniqueWorkChain(WorkManagerHandle workManager, String name, int policy, List requests) {
    this.workManager = workManager;
    this.name = name;
    this.policy = policy;
    // The list is stored as given, not copied, so changes the caller makes later show up at
    // enqueue.
    this.requests = requests;
  }

  public void enqueue() {
    workManager.enqueueUniqueWork(name, policy, requests);
  }
}

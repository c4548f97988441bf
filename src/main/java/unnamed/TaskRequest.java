/*
 * Wraps one TaskMetadataRecord so the store can find the run by the record's own identity, or find
 * its node by identityOf, which all runs of that node share.
 */
package unnamed;

/** Asks the task store for the state of one run, or the latest state of its node. */
public final class TaskRequest {
  /** Key of a component's diagnosis provider in its provider map (ParcelFieldUtils.buildProviderMap). */
  public static final ProviderContractFactory REQUEST = new ProviderContractFactory(1);

  public final TaskMetadataRecord record;

  public TaskRequest(TaskMetadataRecord record) {
    this.record = record;
  }

  /** Identity of the run's node, shared by every run of it. */
  public String nodeIdentity() {
    return BundleCodecs.identityOf(record);
  }

  @Override
  public String toString() {
    return "TaskRequest(" + record + ")";
  }
}

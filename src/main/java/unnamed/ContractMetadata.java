/*
 * Immutable record of a contract node's metadata, set once in the constructor: kind flags, node,
 * worker id, precalculation details, task alternative and a cross-process flag.
 */
package unnamed;

/** What a contract's annotations say of its node, as read back from its bundle. */
public final class ContractMetadata {
  /**
   * isTask and isActivity are separate flags; the constructor does not stop both, or neither, from
   * being set.
   */
  public final boolean isTask;
  public final boolean isActivity;
  public final NodeRef node;
  /** -1 when the node names no worker. */
  public final int workerId;
  public final PrecalculationFlag usesPrecalculationResult;
  public final Precalculation precalculation;
  public final HasTaskAlternative taskAlternative;
  public final boolean crossProcessSynchronous;

  public ContractMetadata(boolean isTask, boolean isActivity, NodeRef node, int workerId,
      PrecalculationFlag usesPrecalculationResult, Precalculation precalculation,
      HasTaskAlternative taskAlternative, boolean crossProcessSynchronous) {
    this.isTask = isTask;
    this.isActivity = isActivity;
    this.node = node;
    this.workerId = workerId;
    this.usesPrecalculationResult = usesPrecalculationResult;
    this.precalculation = precalculation;
    this.taskAlternative = taskAlternative;
    this.crossProcessSynchronous = crossProcessSynchronous;
  }
}

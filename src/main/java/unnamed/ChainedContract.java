/*
 * A persistable node contract that exposes its target, failure handler and failure flag.
 */
package unnamed;

public interface ChainedContract extends Persistable, NodeIdentity {
    BaseContract getTarget();
    
    RuntimeEstimate getFailureHandler();
    
    boolean getHandlesFailure();
}

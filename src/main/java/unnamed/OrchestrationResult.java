package unnamed;

/**
 * The outcome of a node that orchestrated other nodes.
 */
public interface OrchestrationResult {
}

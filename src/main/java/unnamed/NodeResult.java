package unnamed;

/**
 * What a node hands back when it ends: an activity result, or the result of an orchestration.
 */
public abstract class NodeResult {
}

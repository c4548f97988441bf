package unnamed;

/**
 * A reference to a particular node of a particular component.
 */
public interface ComponentNodeKey extends ComponentNodeInfo, Persistable {
}

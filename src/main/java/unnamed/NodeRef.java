package unnamed;

/**
 * A plain reference to a node, holding only its component and name.
 */
public interface NodeRef extends NodeIdentity {
}

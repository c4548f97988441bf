/*
 * Empty abstract subclass of AbstractNodeEvent that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractTypedNodeEvent extends AbstractNodeEvent {
}

/*
 * FactoryMarker with no state or members of its own; ComponentRouter.NO_OP holds an instance.
 */
package unnamed;

final class DefaultNoOpFactory implements FactoryMarker {

    public DefaultNoOpFactory() {
    }
}

/*
 * Shares SharedConstants.defaults through one static DelegateFactory-created provider.
 */
package unnamed;

public final class ConstantsHolder {

    public static final Provider constants = DelegateFactory.create(
            SharedConstants.defaults);

}

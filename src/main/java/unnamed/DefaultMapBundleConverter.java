/*
 * Map converter using Persistable.DEFAULT_ADAPTER for both keys and values.
 */
package unnamed;

public final class DefaultMapBundleConverter extends MapBundleConverter {

    public DefaultMapBundleConverter() {
        super(Persistable.DEFAULT_ADAPTER, Persistable.DEFAULT_ADAPTER);
    }
}

/*
 * Pairs a property reader with a lazy flag that SystemProperty.getValue consults to decide whether
 * the "persist."-prefixed key is read first.
 */
package unnamed;

public class PropertyLookup {
    public final LazyValue persistFirst;

    public final PropertyReader reader;

    public PropertyLookup(PropertyReader propertyReader, LazyValue provider) {
        this.reader = propertyReader;
        this.persistFirst = provider;
    }
}

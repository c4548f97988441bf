/*
 * Property lookup whose persist-first setting comes from one memoized supplier created once in the
 * static initializer and shared by every instance.
 */
package unnamed;

public final class DefaultPropertyLookup extends PropertyLookup {
    private static final LazyValue persistFirstSupplier;

    static {
        persistFirstSupplier = new MemoizingSupplier(new ConstantSupplier(2));
    }

    public DefaultPropertyLookup(PropertyReader propertyReader) {
        super(propertyReader, persistFirstSupplier);
    }
}

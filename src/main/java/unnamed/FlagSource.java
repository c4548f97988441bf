/*
 * Holds one flag's settings and resolves its name lazily through the supplier. The first non-null
 * result is cached in a volatile field, so later calls return it without asking the supplier
 * again.
 */
package unnamed;

import android.content.Context;

public final class FlagSource {

    private final ValueSupplier source;

    public final boolean enabled;

    public final boolean hidden;

    public final boolean hasDefault;

    public final PropertyConverter converter;

    private volatile String cachedName;

    public FlagSource(ValueSupplier supplier, boolean enabled, boolean hidden, PropertyConverter converter) {
        this.source = supplier;
        this.enabled = enabled;
        this.hidden = hidden;
        // Every instance built by this constructor has hasDefault set to false.
        this.hasDefault = false;
        this.converter = converter;
        this.cachedName = null;
    }

    /*
     * Returns the name, resolving and caching it on first use.
     */
    public final String resolveName(Context ctx) {
        // The volatile field is read once into a local so that the null check and the return see
        // the same value.
        String name = this.cachedName;
        // A null result is not cached, so the supplier is asked again on the next call.
        if (name == null) {
            name = (String) this.source.get(ctx);
            this.cachedName = name;
        }
        return name;
    }
}

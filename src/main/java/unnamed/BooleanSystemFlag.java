/*
 * Reads a boolean system property by key, returning the flag's default when the property is
 * missing or not a recognized boolean.
 */
package unnamed;

import android.os.SystemProperties;

final class BooleanSystemFlag extends SystemPropertyFlag {
    public BooleanSystemFlag(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected final Object readValue(String key) {
        return SystemProperties.getBoolean(key, (Boolean) defaultValue);
    }
}

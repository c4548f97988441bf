/*
 * Reads the "setupwizard.theme" string property, returning an empty string when it is unset.
 */
package unnamed;

import android.os.SystemProperties;

final class ThemeSystemFlag extends SystemPropertyFlag {
    public ThemeSystemFlag() {
        super("setupwizard.theme", "");
    }

    @Override
    protected final Object readValue(String key) {
        return SystemProperties.get(
                this.key,
                (String) defaultValue
        );
    }
}

/*
 * Reads the key as a boolean through SystemProperties, passing the stored default as the fallback
 * value.
 */
package unnamed;

import android.os.SystemProperties;

final class BooleanProperty extends SystemProperty {
    public BooleanProperty(String str, Boolean bool) {
        super(str, bool);
    }

    @Override // unnamed.SystemProperty
    public final Object readValue(String str) {
        return Boolean.valueOf(SystemProperties.getBoolean(str, ((Boolean) this.defaultValue).booleanValue()));
    }
}

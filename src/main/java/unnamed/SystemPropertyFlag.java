/*
 * Base for flags read from system properties. It stores a key and a default, and getValue passes
 * the stored key to the subclass's readValue. ofBoolean builds a BooleanSystemFlag.
 */
package unnamed;

public abstract class SystemPropertyFlag {
    protected final String key;
    protected final Object defaultValue;

    public SystemPropertyFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static SystemPropertyFlag ofBoolean(String key, boolean defaultValue) {
        return new BooleanSystemFlag(key, defaultValue);
    }

    public final Object getValue() {
        return readValue(key);
    }

    protected abstract Object readValue(String key);
}

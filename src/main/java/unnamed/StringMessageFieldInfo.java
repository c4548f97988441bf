/*
 * Builds one Logger2 at class load from STRING, MESSAGE and EmptySettings' default instance.
 */
package unnamed;

final class StringMessageFieldInfo {
    static final Logger2 FIELD_INFO;

    static {
        FIELD_INFO = new Logger2(FieldType.STRING, "", FieldType.MESSAGE, EmptySettings.DEFAULT_INSTANCE);
    }
}

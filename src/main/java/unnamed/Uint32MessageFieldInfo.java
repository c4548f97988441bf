/*
 * Builds one Logger2 from UINT32, MESSAGE and ContainerRecord's default instance, which loads
 * ContainerRecord.
 */
package unnamed;

final class Uint32MessageFieldInfo {
    static final Logger2 FIELD_INFO;

    static {
        FIELD_INFO = new Logger2(FieldType.UINT32, 0, FieldType.MESSAGE, ContainerRecord.DEFAULT_INSTANCE);
    }
}

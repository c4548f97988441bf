package unnamed;

final class Uint32MessageFieldInfo {
    static final DseWriter FIELD_INFO;

    static {
        FIELD_INFO = new DseWriter(FieldType.UINT32, 0, FieldType.MESSAGE, ContainerRecord.DEFAULT_INSTANCE);
    }
}

package unnamed;

final class StringMessageFieldInfo {
    static final DseWriter FIELD_INFO;

    static {
        FIELD_INFO = new DseWriter(FieldType.STRING, "", FieldType.MESSAGE, EmptySettings.DEFAULT_INSTANCE);
    }
}

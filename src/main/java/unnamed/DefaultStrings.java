package unnamed;

final class DefaultStrings {
  static final DseWriter empty;

  static {
    FieldType fieldType = FieldType.STRING;
    DseWriter dseWriter = new DseWriter(fieldType, "", fieldType, "");
    empty = dseWriter;
  }
}

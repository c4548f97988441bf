/*
 * Holds one shared Logger2, built once at class load, that ProtoMessage's schema info uses.
 */
package unnamed;

final class DefaultStrings {
  static final Logger2 empty;

  static {
    FieldType fieldType = FieldType.STRING;
    Logger2 dseWriter = new Logger2(fieldType, "", fieldType, "");
    empty = dseWriter;
  }
}

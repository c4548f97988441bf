package unnamed;

/** Field types of map entries and extensions, with their wire types. */
public enum FieldType implements WireFieldType {
  DOUBLE(CodedOutput.WIRETYPE_FIXED64),
  STRING(CodedOutput.WIRETYPE_LENGTH_DELIMITED),
  MESSAGE(CodedOutput.WIRETYPE_LENGTH_DELIMITED),
  UINT32(CodedOutput.WIRETYPE_VARINT);

  public final int wireType;

  FieldType(int wireType) {
    this.wireType = wireType;
  }
}

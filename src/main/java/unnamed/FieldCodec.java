package unnamed;

/** Writes one value of a {@link FieldType} as a field, and sizes it. */
public final class FieldCodec {
  private FieldCodec() {}

  public static void writeElement(CodedOutput output, WireFieldType type, int fieldNumber, Object value) {
    switch ((FieldType) type) {
      case DOUBLE:
        output.writeDouble(fieldNumber, (Double) value);
        break;
      case STRING:
        output.writeString(fieldNumber, (String) value);
        break;
      case MESSAGE:
        output.writeByteArray(fieldNumber, ((GeneratedMessageLite) value).toByteArray());
        break;
      case UINT32:
        output.writeUInt32(fieldNumber, (Integer) value);
        break;
    }
  }

  public static int computeElementSize(WireFieldType type, int fieldNumber, Object value) {
    CodedOutput output = new CodedOutput();
    writeElement(output, type, fieldNumber, value);
    return output.toByteArray().length;
  }
}

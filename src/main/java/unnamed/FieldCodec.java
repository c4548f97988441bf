/*
 * Writes a single extension value with its tag by switching on the field type; sizing serialises
 * into a scratch output and counts the bytes.
 */
package unnamed;

/** Writes one value of a {@link FieldType} as a field, and sizes it. */
public final class FieldCodec {
  private FieldCodec() {}

  public static void writeElement(CodedOutput output, WireFieldType type, int fieldNumber, Object value) {
    // A type that is not a FieldType throws ClassCastException, and so does a value of the wrong
    // boxed class.
    switch ((FieldType) type) {
      case DOUBLE:
        output.writeDouble(fieldNumber, (Double) value);
        break;
      case FLOAT:
        output.writeFloat(fieldNumber, (Float) value);
        break;
      // Types with the same encoding share a writer: INT64 with UINT64, INT32 with ENUM, and the
      // signed fixed types with their unsigned ones.
      case INT64:
      case UINT64:
        output.writeUInt64(fieldNumber, (Long) value);
        break;
      case INT32:
      case ENUM:
        output.writeInt32(fieldNumber, (Integer) value);
        break;
      case FIXED64:
      case SFIXED64:
        output.writeFixed64(fieldNumber, (Long) value);
        break;
      case FIXED32:
      case SFIXED32:
        output.writeFixed32(fieldNumber, (Integer) value);
        break;
      case BOOL:
        output.writeBool(fieldNumber, (Boolean) value);
        break;
      case STRING:
        output.writeString(fieldNumber, (String) value);
        break;
      case GROUP:
        // Wire type 3 starts a group and wire type 4 ends it; the group's bytes sit between the
        // two tags with no length prefix.
        output.writeTag(fieldNumber, 3);
        output.writeRawBytes(((GeneratedMessageLite) value).toByteArray());
        output.writeTag(fieldNumber, 4);
        break;
      case MESSAGE:
        // Unlike a group, a message is written length-delimited under a single tag.
        output.writeByteArray(fieldNumber, ((GeneratedMessageLite) value).toByteArray());
        break;
      case BYTES:
        output.writeBytes(fieldNumber, (ByteSequence) value);
        break;
      case UINT32:
        output.writeUInt32(fieldNumber, (Integer) value);
        break;
      case SINT32:
        output.writeSInt32(fieldNumber, (Integer) value);
        break;
      case SINT64:
        output.writeSInt64(fieldNumber, (Long) value);
        break;
    }
  }

  public static int computeElementSize(WireFieldType type, int fieldNumber, Object value) {
    CodedOutput output = new CodedOutput();
    writeElement(output, type, fieldNumber, value);
    return output.toByteArray().length;
  }
}

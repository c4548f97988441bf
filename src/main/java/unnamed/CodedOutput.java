/*
 * Encodes fields into a growing byte buffer. Each write puts a varint tag, then the value as a
 * varint, a little-endian fixed-width number or a length-prefixed byte run. toByteArray returns
 * what has been written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Writes fields in the wire form: a tag (field number and wire type), then the value. */
public final class CodedOutput {
  static final int WIRETYPE_VARINT = 0;
  static final int WIRETYPE_FIXED64 = 1;
  static final int WIRETYPE_LENGTH_DELIMITED = 2;
  static final int WIRETYPE_FIXED32 = 5;

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  /** The field writer that wraps this output, if any. */
  public Object wrapper;

  public void writeTag(int fieldNumber, int wireType) {
    // Field 1 with wire type 2 gives (1 << 3) | 2 = 10.
    writeRawVarint64((fieldNumber << 3) | wireType);
  }

  public void writeInt32(int fieldNumber, int value) {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    // The int widens with sign extension, so a negative value such as -1 takes ten bytes.
    writeRawVarint64(value);
  }

  public void writeUInt32(int fieldNumber, int value) {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    writeUInt32NoTag(value);
  }

  public void writeUInt32NoTag(int value) {
    // Masking to 32 unsigned bits keeps -1 to five bytes.
    writeRawVarint64(value & 0xFFFFFFFFL);
  }

  public void writeSInt32(int fieldNumber, int value) {
    // Zigzag maps small magnitudes to small numbers: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
    writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
  }

  public void writeSInt64(int fieldNumber, long value) {
    writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
  }

  public void writeUInt64(int fieldNumber, long value) {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void writeBool(int fieldNumber, boolean value) {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    out.write(value ? 1 : 0);
  }

  public void writeDouble(int fieldNumber, double value) {
    writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public void writeFloat(int fieldNumber, float value) {
    writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public void writeFixed64(int fieldNumber, long value) {
    writeTag(fieldNumber, WIRETYPE_FIXED64);
    writeRawFixed64(value);
  }

  public void writeFixed32(int fieldNumber, int value) {
    writeTag(fieldNumber, WIRETYPE_FIXED32);
    writeRawFixed32(value);
  }

  public void writeString(int fieldNumber, String value) {
    writeByteArray(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
  }

  public void writeBytes(int fieldNumber, ByteSequence value) {
    writeByteArray(fieldNumber, value.toByteArray());
  }

  public void writeByteArray(int fieldNumber, byte[] value) {
    writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
    writeLengthDelimited(value);
  }

  /** An extension in the message-set form: a group holding the type id (2) and the message (3). */
  public void writeRawMessageSetExtension(int fieldNumber, ByteSequence value) {
    // Wire type 3 opens the group and wire type 4 closes it, both on field 1.
    writeTag(1, 3);
    writeUInt32(2, fieldNumber);
    writeBytes(3, value);
    writeTag(1, 4);
  }

  public void writeMessageSetExtension(int fieldNumber, GeneratedMessageLite value) {
    writeTag(1, 3);
    writeUInt32(2, fieldNumber);
    writeByteArray(3, value.toByteArray());
    writeTag(1, 4);
  }

  void writeRawBytes(byte[] value) {
    out.write(value, 0, value.length);
  }

  void writeLengthDelimited(byte[] value) {
    writeRawVarint64(value.length);
    out.write(value, 0, value.length);
  }

  void writeRawVarint64(long value) {
    // Emits seven bits at a time, with the high bit set while more remain, so 300 becomes 0xAC
    // 0x02. The unsigned shift lets negative values end after ten bytes.
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  void writeRawFixed32(int value) {
    for (int i = 0; i < 4; i++) {
      // ByteArrayOutputStream.write keeps only the low eight bits, so each step writes one byte,
      // lowest first.
      out.write(value >> (8 * i));
    }
  }

  void writeRawFixed64(long value) {
    for (int i = 0; i < 8; i++) {
      out.write((int) (value >> (8 * i)));
    }
  }

  public byte[] toByteArray() {
    return out.toByteArray();
  }
}

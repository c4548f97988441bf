/*
 * Reads protobuf-style wire data from a byte array, tracking a read position and a fixed end.
 * Every read goes through readRawByte, which throws a truncation error at the end instead of
 * reading past it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the wire form written by {@link CodedOutput}; malformed bytes raise {@link InvalidProtocolBufferException}. */
public final class CodedInputStream {
  private final byte[] buffer;
  private int pos;
  private final int limit;

  private CodedInputStream(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.pos = offset;
    this.limit = offset + length;
  }

  public static CodedInputStream newInstance(byte[] bytes, int offset, int length) {
    // Rejects negative offsets or lengths, and ranges that run past the array's end.
    if (offset < 0 || length < 0 || offset + length > bytes.length) {
      throw new IllegalArgumentException("Bad offset or length for a " + bytes.length + "-byte array");
    }
    return new CodedInputStream(bytes, offset, length);
  }

  public static CodedInputStream newInstance(byte[] bytes) {
    return new CodedInputStream(bytes, 0, bytes.length);
  }

  public static CodedInputStream newInstance(InputStream input) throws IOException {
    // The whole stream is read into memory before parsing starts.
    return newInstance(input.readAllBytes());
  }

  /** The next tag, or 0 at the end of the input. */
  public int readTag() throws InvalidProtocolBufferException {
    if (pos == limit) {
      return 0;
    }
    long tag = readRawVarint64();
    // Rejects a tag whose field number (the bits above the low three) is 0, or that does not fit
    // in an int; for example, tag 8 is field 1 with wire type 0.
    if ((tag >>> 3) == 0 || tag > Integer.MAX_VALUE) {
      throw new InvalidProtocolBufferException("Protocol message contained an invalid tag.");
    }
    return (int) tag;
  }

  public long readRawVarint64() throws InvalidProtocolBufferException {
    long result = 0;
    // Each byte adds seven bits, low group first, until a byte arrives without its high bit: bytes
    // 0x96 0x01 give 0x16 + (1 << 7) = 150. A varint of more than ten bytes is malformed.
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
  }

  public int readRawFixed32() throws InvalidProtocolBufferException {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      // Little-endian: the first byte read is the lowest.
      result |= (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  public long readRawFixed64() throws InvalidProtocolBufferException {
    long result = 0;
    for (int i = 0; i < 8; i++) {
      result |= (long) (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  public byte[] readByteArray() throws InvalidProtocolBufferException {
    long length = readRawVarint64();
    // The length must fit in the bytes left before limit; a length that comes out negative from an
    // over-long varint is also rejected.
    if (length < 0 || length > limit - pos) {
      throw InvalidProtocolBufferException.truncated();
    }
    byte[] bytes = new byte[(int) length];
    System.arraycopy(buffer, pos, bytes, 0, bytes.length);
    pos += bytes.length;
    return bytes;
  }

  public String readString() throws InvalidProtocolBufferException {
    return new String(readByteArray(), StandardCharsets.UTF_8);
  }

  /** Skips the value of a field this reader does not know. */
  public void skipField(int tag) throws InvalidProtocolBufferException {
    // The low three bits give the wire type; the group markers 3 and 4 are not handled and throw
    // like any unknown type.
    switch (tag & 7) {
      case CodedOutput.WIRETYPE_VARINT:
        readRawVarint64();
        break;
      case CodedOutput.WIRETYPE_FIXED64:
        readRawFixed64();
        break;
      case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
        readByteArray();
        break;
      case CodedOutput.WIRETYPE_FIXED32:
        readRawFixed32();
        break;
      default:
        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
  }

  private byte readRawByte() throws InvalidProtocolBufferException {
    if (pos == limit) {
      throw InvalidProtocolBufferException.truncated();
    }
    return buffer[pos++];
  }
}

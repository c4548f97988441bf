/*
 * A flat ByteSequence over one array: the constructor keeps the given array without copying it,
 * and toByteArray hands out a fresh clone on every call.
 */
package unnamed;

/** The bytes of a bytes field. */
public class ByteString extends ByteSequence {
  public static final ByteString EMPTY = new ByteString(new byte[0]);

  private final byte[] bytes;

  ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public final int size() {
    return bytes.length;
  }

  @Override
  public final byte[] toByteArray() {
    return bytes.clone();
  }
}

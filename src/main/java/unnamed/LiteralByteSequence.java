/*
 * Presents a byte array as a ByteString by passing it to the ByteString constructor.
 */
package unnamed;

/** {@link ByteString} over an array it takes without copying. */
public final class LiteralByteSequence extends ByteString {
  public LiteralByteSequence(byte[] bytes) {
    super(bytes);
  }
}

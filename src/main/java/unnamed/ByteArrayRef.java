/*
 * Adds no behaviour to ByteString; EMPTY is one shared zero-length instance built over a fresh
 * empty array.
 */
package unnamed;

/** {@link ByteString} under the name part of the generated code declares its fields with. */
public final class ByteArrayRef extends ByteString {
  public static final ByteArrayRef EMPTY = new ByteArrayRef(new byte[0]);

  ByteArrayRef(byte[] bytes) {
    super(bytes);
  }
}

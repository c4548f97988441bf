/*
 * An immutable holder that passes a class loader into Decoder.decode, stored as given.
 */
package unnamed;

/** What a decoder may need besides the payload: the class loader to make its types with. */
public final class DecodeContext {
  public final ClassLoader classLoader;

  public DecodeContext(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }
}

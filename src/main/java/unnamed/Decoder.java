/*
 * Has one method, and the context supplies the class loader for the decoded types.
 */
package unnamed;

/** Turns a stored payload back into its value. */
public interface Decoder {
  Object decode(Object payload, DecodeContext context);
}

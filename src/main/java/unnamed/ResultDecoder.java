/*
 * Turns an encoded object into its decoded form; both sides are untyped.
 */
package unnamed;

public interface ResultDecoder {
    Object decode(Object obj);
}

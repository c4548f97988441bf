/*
 * Supplies a ResultDecoder through getDecoder.
 */
package unnamed;

public interface ResultDecoderSource {
    ResultDecoder getDecoder();
}

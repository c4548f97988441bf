/*
 * Supplies the ResultDecoder used to decode results.
 */
package unnamed;

public interface ResultDecoderProvider {
    ResultDecoder getResultDecoder();
}

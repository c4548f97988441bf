/*
 * Supplies the result encoder, which has ResultDecoder's single decode call.
 */
package unnamed;

public interface ResultEncoderProvider {
    ResultDecoder getResultEncoder();
}

/*
 * Joins a result decoder provider and a result encoder provider in one type.
 */
package unnamed;

public interface ResultCodec2 extends ResultDecoderProvider, ResultEncoderProvider {
}

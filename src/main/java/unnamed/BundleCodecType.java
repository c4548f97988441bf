/*
 * Combines PersistableBundleConverter encoding with BundleCodec decoding in one type.
 */
package unnamed;

public interface BundleCodecType extends PersistableBundleConverter, BundleCodec {
}

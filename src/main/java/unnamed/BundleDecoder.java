/*
 * Turns a stored value back into an object by casting it to PersistableBundle and passing it to
 * the codec's fromBundle.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Decodes stored bundles through a codec. The kind is the decoder's creation kind; the one kind
 * the code creates (1) reads the bundle with the codec.
 */
public final class BundleDecoder implements ResultDecoder {
  private final BundleCodec codec;
  private final int kind;

  public BundleDecoder(BundleCodec codec, int kind) {
    this.codec = codec;
    this.kind = kind;
  }

  @Override
  public Object decode(Object bundle) {
    // kind plays no part here and appears only in toString, and an input that isn't a bundle
    // throws ClassCastException.
    return codec.fromBundle((PersistableBundle) bundle);
  }

  @Override
  public String toString() {
    return "BundleDecoder(" + codec + ", kind=" + kind + ")";
  }
}

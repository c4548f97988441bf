/*
 * Passes encoding, parsing and wrapping straight to another BundleCodecType and narrows types on
 * the way. toBundle casts its input to Annotation, and fromBundle casts the result to
 * PersistableType, so other values fail with ClassCastException. decode skips the shared helper
 * and treats its input as a PersistableBundle given to fromBundle.
 */
package unnamed;

import android.os.PersistableBundle;

import java.lang.annotation.Annotation;

public class DelegatingBundleCodec implements BundleCodecType {

    public DelegatingBundleCodec(BundleCodecType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return this.delegate.toBundle((Annotation) obj);
    }

    @Override
    public final Object decode(Object obj) {
        return fromBundle((PersistableBundle) obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        return this.delegate.parseBundle(persistableBundle);
    }

    @Override
    public final BundleConverter wrapped() {
        return this.delegate.wrapped();
    }

    @Override
    public final PersistableType fromBundle(PersistableBundle bundle) {
        return (PersistableType) this.delegate.fromBundle(bundle);
    }

    private final BundleCodecType delegate;
}

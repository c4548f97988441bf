/*
 * Forwards toBundle to another converter. wrapped returns a new delegating converter around this
 * one, so each call adds one more layer of forwarding.
 */
package unnamed;

import android.os.PersistableBundle;

public final class DelegatingBundleConverter implements BundleConverter {

    public DelegatingBundleConverter(BundleConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return this.delegate.toBundle(obj);
    }

    @Override
    public final BundleConverter wrapped() {
        return new DelegatingBundleConverter(this);
    }

    public final BundleConverter delegate;
}

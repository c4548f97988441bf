/*
 * Bundle codec whose behaviour is fixed by the integer kind given at construction. parseBundle
 * returns either the bundle itself or a String unwrapped through StringBundleCodec.
 * getFunctionDelegate returns a reference to the matching rawFromPersistableBundle, bound to the
 * stored value. fromBundle and decode pass this codec to BundleCodecs helpers for every kind.
 * Equality and hashing both go through the function delegate, so any BundleCodec that is also a
 * FunctionAdapter with an equal delegate compares equal, whatever its class.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class ReflectiveBundleKey implements BundleCodec, FunctionAdapter {
    private final int kind;
    /**
     * Receiver bound into the function reference; it therefore takes part in equals and hashCode.
     */
    final Object value;

    // Kinds 1 and 2 unwrap a String from the bundle; every other kind passes the bundle through
    public ReflectiveBundleKey(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Function getFunctionDelegate() {
        // Kinds 1 and 2 build the same reference, and kind 0 builds the same one as the default
        // branch.
        switch (this.kind) {
            case 0: {
                Object value = this.value;
                // A new reference object is built on each call, so delegates are compared by
                // equals, never by identity.
                return new FunctionReferenceImpl(1, value, PersistableBundleCodec.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;", 0);
            }
            case 1: {
                Object value = this.value;
                return new FunctionReferenceImpl(1, value, StringBundleCodec.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;", 0);
            }
            case 2: {
                Object value = this.value;
                return new FunctionReferenceImpl(1, value, StringBundleCodec.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;", 0);
            }
            default: {
                Object value = this.value;
                return new FunctionReferenceImpl(1, value, PersistableBundleCodec.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;", 0);
            }
        }
    }

    @Override
    public Object fromBundle(PersistableBundle bundle) {
        // Every branch makes the same call with this codec and the bundle.
        switch (this.kind) {
            case 0: {
                return BundleCodecs.readBundle(this, bundle);
            }
            case 1: {
                return BundleCodecs.readBundle(this, bundle);
            }
            default: {
                return BundleCodecs.readBundle(this, bundle);
            }
        }
    }

    @Override
    public Object decode(Object payload) {
        // As in fromBundle, kind does not change the call; every branch passes this codec and the
        // payload to the same helper.
        switch (this.kind) {
            case 0: {
                return BundleCodecs.decodeValue(this, payload);
            }
            case 1: {
                return BundleCodecs.decodeValue(this, payload);
            }
            default: {
                return BundleCodecs.decodeValue(this, payload);
            }
        }
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
        switch (this.kind) {
            case 0: {
                // getClass() serves as a null check: a null bundle throws NullPointerException
                // before anything is returned.
                bundle.getClass();
                return bundle;
            }
            case 1: {
                bundle.getClass();
                return StringBundleCodec.unwrapString(bundle);
            }
            case 2: {
                bundle.getClass();
                return StringBundleCodec.unwrapString(bundle);
            }
            default: {
                bundle.getClass();
                return bundle;
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        switch (this.kind) {
            case 0: {
                // that must be both a BundleCodec and a FunctionAdapter; null or any other object
                // yields false without building a delegate for it.
                return that instanceof BundleCodec && (that instanceof FunctionAdapter) && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
            }
            case 1: {
                return that instanceof BundleCodec && (that instanceof FunctionAdapter) && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
            }
            default: {
                return that instanceof BundleCodec && (that instanceof FunctionAdapter) && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
            }
        }
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on the delegate, so equal codecs give equal hash
        // codes.
        switch (this.kind) {
            case 0: {
                return this.getFunctionDelegate().hashCode();
            }
            case 1: {
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                return this.getFunctionDelegate().hashCode();
            }
        }
    }
}

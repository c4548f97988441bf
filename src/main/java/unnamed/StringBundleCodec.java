/*
 * Stores a string in a bundle under the single key "value" and reads it back. wrapString and
 * unwrapString define that layout for other classes too. toBundle encodes a String, while
 * parseBundle decodes into a PersistableString rather than a plain String. The int constructor
 * behaves the same as the no-argument one.
 */
package unnamed;

import android.os.PersistableBundle;

public final class StringBundleCodec implements BundleCodec, PersistableBundleConverter {

    public StringBundleCodec() {
    }

    public static final String unwrapString(PersistableBundle persistableBundle) {
        // getString yields null both for a missing key and for a stored null, and both cases throw
        // IllegalArgumentException here.
        String string = persistableBundle.getString("value");
        if (string == null) {
            throw new IllegalArgumentException("PersistableString has no value");
        } else {
            return string;
        }
    }

    public static final PersistableBundle wrapString(String str) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("value", str);
        return persistableBundle;
    }

    @Override
    public final Object fromBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.fromBundle(this, persistableBundle);
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return wrapString((String) obj);
    }

    @Override
    public final Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        String unwrapString = unwrapString(persistableBundle);
        return new PersistableString(unwrapString);
    }

    @Override
    public final BundleConverter wrapped() {
        return new DelegatingBundleConverter(this);
    }

    public StringBundleCodec(int i) {
    }
}

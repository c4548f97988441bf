/*
 * A suspend lambda that stores a persistable bundle in preferences as bytes. It writes the bundle
 * into a Parcel, marshals the parcel to a byte array, and sets that array under a byte-array key
 * built from key. invoke binds a fresh copy to the given mutable preferences through create and
 * runs it right away.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.os.Parcel;
import android.os.PersistableBundle;
import kotlin.Unit;

final class PersistableBundleWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    Object scope;
    final String key;
    final PersistableBundle bundle;

    public PersistableBundleWriter(String string, PersistableBundle data, Continuation complete) {
        super(2, complete);
        this.key = string;
        this.bundle = data;
    }

    @Override
    public Object invoke(Object component1, Object second) {
        Continuation continuation = this.create((MutablePreferences) component1, (Continuation) second);
        return ((PersistableBundleWriter) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object p0) {
        // Any failure carried by the resumption is rethrown before the bundle is written.
        ResultKt.throwOnFailure(p0);
        MutablePreferences $this$updateData = (MutablePreferences) this.scope;
        PreferencesKey key = PreferencesKeys.byteArrayKey(this.key);
        PersistableBundle value = this.bundle;

        Parcel parcel = Parcel.obtain();

        byte[] value$iv;
        try {
            parcel.writePersistableBundle(value);
            value$iv = parcel.marshall();
        } finally {
            // The parcel is recycled in finally, so it goes back even when writing or marshalling
            // throws.
            parcel.recycle();
        }

        // Only the marshalled bytes are stored, replacing any value the key held before.
        $this$updateData.set(key, value$iv);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object component1, Continuation second) {
        PersistableBundleWriter writer = new PersistableBundleWriter(this.key, this.bundle, second);
        writer.scope = component1;
        return writer;
    }
}

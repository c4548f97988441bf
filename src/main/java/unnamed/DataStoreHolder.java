/*
 * Gives static access to a context's preferences data store by resolving SessionStore's property
 * delegate with the one property reference held in delegates.
 */
package unnamed;

import android.content.Context;
import kotlin.reflect.KProperty;

final class DataStoreHolder {

    public static final int version;
    static final KProperty[] delegates;

    static {
        version = 0;
        delegates = new KProperty[]{new DataStorePropertyReference(DataStoreHolder.class)};
    }

    public DataStoreHolder() {}

    public static final PreferencesDataStore getDataStore(final Context context) {
        int i = 0;
        return (PreferencesDataStore) SessionStore.dataStoreDelegate.a(context, delegates[i]);
    }
}

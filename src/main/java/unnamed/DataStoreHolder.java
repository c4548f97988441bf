package unnamed;

import android.content.Context;

final class DataStoreHolder {

    public static final int version;
    static final fmp[] delegates;

    static {
        version = 0;
        delegates = new fmp[]{new flo(DataStoreHolder.class)};
    }

    public DataStoreHolder() {}

    /**
     * Always uses the single delegate at index zero, so all callers share one data store.
     */
    public static final tj getDataStore(final Context context) {
        int i = 0;
        return (tj) SessionStore.dataStoreDelegate.a(context, delegates[i]);
    }
}

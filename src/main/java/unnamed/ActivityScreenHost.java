/*
 * Wraps an Activity as a screen host: getNavigator, getStore and getCreationExtras cast the
 * activity to NavigatorHost, StoreHost or ExtrasHost and forward the call, so an activity lacking
 * one of those interfaces fails with ClassCastException on that call.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScreenHost implements NavigatorHost, StoreHost, ExtrasHost {

    public final Activity activity;

    public ActivityScreenHost(Activity activity) {
        ListFactory.checkArgument(true, "Exactly one of the host components must be non-null.");
        this.activity = activity;
    }

    @Override
    public final Navigator getNavigator() {
        return ((NavigatorHost) activity).getNavigator();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        throw null;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ScreenHost{host=")).append(activity.toString()).append("}").toString();
    }

    @Override
    public final Store getStore() {
        return ((StoreHost) activity).getStore();
    }

    @Override
    public final CreationExtras getCreationExtras() {
        return ((ExtrasHost) activity).getCreationExtras();
    }
}

/*
 * An ArrayAdapter over an initially empty list whose rows use the given layout and fill its text1
 * view; each item's id is its position, and ids are reported as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public final class StableIdArrayAdapter extends ArrayAdapter {

    public StableIdArrayAdapter(final Context context, final int n) {
        super(context, n, android.R.id.text1, new ArrayList());
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}

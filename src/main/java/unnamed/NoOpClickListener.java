/*
 * Click listener that does nothing on click and holds no state.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }

    public NoOpClickListener() {
    }
}
